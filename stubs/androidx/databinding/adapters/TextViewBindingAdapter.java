/* 占位：androidx.databinding 运行库（可达的仓库不提供），只有代码调用的成员。 */
package androidx.databinding.adapters;

import android.widget.TextView;

public class TextViewBindingAdapter {

    public static void setText(TextView view, CharSequence text) {
        // Sets the text on every call, whereas the library skips text that has not changed.
        view.setText(text);
    }
}
