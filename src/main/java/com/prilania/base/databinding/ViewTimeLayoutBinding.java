/*
 * Holds references to the five WheelView columns of the time picker layout (year, month, day, hour
 * and minute), along with its root LinearLayout. inflate creates the layout and passes its root to
 * bind. bind finds each wheel by id and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.prilania.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cjcwmyjh.cjshub.R;
import com.prilania.base.widget.timeselector.WheelView;

public final class ViewTimeLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WheelView day;

    @NonNull
    public final WheelView hour;

    @NonNull
    public final WheelView minute;

    @NonNull
    public final WheelView month;

    @NonNull
    public final LinearLayout timePicker1;

    @NonNull
    public final WheelView year;


    /**
     * Takes timePicker1 as a separate argument, although bind passes the root for it as well.
     */
    private ViewTimeLayoutBinding(@NonNull LinearLayout rootView, @NonNull WheelView day, @NonNull WheelView hour,
        @NonNull WheelView minute, @NonNull WheelView month, @NonNull LinearLayout timePicker1,
        @NonNull WheelView year) {
        this.rootView = rootView;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.month = month;
        this.timePicker1 = timePicker1;
        this.year = year;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTimeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Attaching to the parent is done by hand below, so a true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.view_time_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTimeLayoutBinding bind(@NonNull View rootView) {
        // id holds the view that was being looked up when one is missing
        int id;
        // Wheels are checked in the order day, hour, minute, month, year, which decides which id
        // the error names when more than one is missing.
        missingId: {
            id = R.id.day;
            WheelView day = rootView.findViewById(id);
            if (day == null) {
                break missingId;
            }

            id = R.id.hour;
            WheelView hour = rootView.findViewById(id);
            if (hour == null) {
                break missingId;
            }

            id = R.id.minute;
            WheelView minute = rootView.findViewById(id);
            if (minute == null) {
                break missingId;
            }

            id = R.id.month;
            WheelView month = rootView.findViewById(id);
            if (month == null) {
                break missingId;
            }

            // timePicker1 is the root itself rather than a child, so it needs no lookup and cannot
            // be missing; it and rootView hold the same object.
            LinearLayout timePicker1 = (LinearLayout) rootView;

            id = R.id.year;
            WheelView year = rootView.findViewById(id);
            if (year == null) {
                break missingId;
            }

            // The cast for timePicker1 above already required a LinearLayout root, so this cast
            // cannot fail.
            return new ViewTimeLayoutBinding((LinearLayout) rootView, day, hour, minute, month, timePicker1, year);
        }
        // The message uses the resource name of the failed id rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
