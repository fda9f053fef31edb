/* 占位：androidx.databinding 运行库（可达的仓库不提供），只有代码调用的成员。
 * mapBindings 走真实的视图树：根的 layout/..._0 标签、binding_N 标签、sViewsWithIds 里的 id、include 进来的布局。 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {

    private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());
    private final View mRoot;
    private boolean mPendingRebind;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        // The component and field count are ignored here, while the library keeps both.
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    protected void setRootTag(View view) {
        // This sets the plain view tag; the library stores the binding under a separate tag key
        // and leaves the view's own tag alone.
        view.setTag(this);
    }

    /** 以下四个方法是生成的绑定按需覆盖的默认做法：没有变量、没有可观察字段 */
    public void invalidateAll() {
        requestRebind();
    }

    public boolean hasPendingBindings() {
        return mPendingRebind;
    }

    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected abstract void executeBindings();

    /** 绑定在下一次主线程消息里执行，多次请求合并为一次 */
    protected synchronized void requestRebind() {
        if (!mPendingRebind) {
            mPendingRebind = true;
            // Posts to a main-thread Handler; the library schedules rebinds on a display frame
            // callback where one is available.
            UI_HANDLER.post(this::executePendingBindings);
        }
    }

    public void executePendingBindings() {
        mPendingRebind = false;
        executeBindings();
    }

    /** 没有观察者：无人接收属性变化 */
    public void notifyPropertyChanged(int fieldId) {
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        String tag = view.getTag() instanceof String ? (String) view.getTag() : "";
        int index = -1;
        if (isRoot && tag.startsWith("layout")) {
            index = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
        } else if (tag.startsWith("binding_")) {
            index = Integer.parseInt(tag.substring(8));
        } else if (viewsWithIds != null && viewsWithIds.get(view.getId(), -1) >= 0) {
            bindings[viewsWithIds.get(view.getId())] = view;
        }
        if (index >= 0) {
            // A later match overwrites an earlier one, while the library keeps the first view it
            // finds for an index.
            bindings[index] = view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            String[] layouts = includes == null || index < 0 ? null : includes.layouts[index];
            int included = layouts == null ? -1 : java.util.Arrays.asList(layouts).indexOf(
                    String.valueOf(child.getTag()).replaceAll("^layout/(.*)_0$", "$1"));
            if (included >= 0) {
                bindings[includes.indexes[index][included]] =
                        DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[index][included]);
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    protected static class IncludedLayouts {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
