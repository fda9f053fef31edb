/* 占位：androidx.databinding 运行库（可达的仓库不提供），只有代码调用的成员。 */
package androidx.databinding;

public interface DataBindingComponent {
}
