/*
 * Picks the binding class for an inflated view by its layout resource id and constructs that class
 * over the view. The DataBindingUtil shown here sends each bind through getDataBinder.
 */
package com.prilania.base.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cjcwmyjh.cjshub.R;

/**
 * 布局到绑定类的对应（数据绑定编译器为应用生成的那一份）
 */
public class DataBinderMapperImpl {

    /**
     * Each binding constructor maps the view tree at once, so the view must already be inflated
     * from the layout whose id is passed; the component may be null.
     */
    public static ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_full_clock:
                return new ActivityFullClockBinding(component, view);
            case R.layout.activity_main:
                return new ActivityMainBinding(component, view);
            case R.layout.activity_schedule_add:
                return new ActivityScheduleAddBinding(component, view);
            case R.layout.activity_schedule_list:
                return new ActivityScheduleListBinding(component, view);
            case R.layout.activity_schedule_search:
                return new ActivityScheduleSearchBinding(component, view);
            case R.layout.fra_main_one:
                return new FraMainOneBinding(component, view);
            case R.layout.fra_main_three:
                return new FraMainThreeBinding(component, view);
            case R.layout.layout_schedule_calendar_view:
                return new LayoutScheduleCalendarViewBinding(component, view);
            case R.layout.layout_title_bar:
                // The title bar layout gets its concrete Impl class, because LayoutTitleBarBinding
                // itself is abstract.
                return new LayoutTitleBarBindingImpl(component, view);
        }
        // Any other layout id gives null, which callers must handle before using the result.
        return null;
    }
}
