/* 占位：androidx.viewbinding 运行库（可达的仓库不提供），只有代码调用的成员。 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
