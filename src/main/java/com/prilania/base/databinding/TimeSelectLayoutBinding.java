/*
 * Holds direct references to the root LinearLayout and the five child views of the time selection
 * layout: cancel, empty and submit buttons, plus a title text view and a date text view. The
 * inflate methods inflate the layout and hand the root to bind. bind looks up each child by id and
 * builds the holder only when all five exist; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.prilania.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cjcwmyjh.cjshub.R;

public final class TimeSelectLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnTimeSelectCancel;

    @NonNull
    public final Button btnTimeSelectEmpty;

    @NonNull
    public final Button btnTimeSelectSubmit;

    @NonNull
    public final TextView textviewTimeTitle;

    @NonNull
    public final TextView timeSelectDate;


    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private TimeSelectLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnTimeSelectCancel,
        @NonNull Button btnTimeSelectEmpty, @NonNull Button btnTimeSelectSubmit,
        @NonNull TextView textviewTimeTitle, @NonNull TextView timeSelectDate) {
        this.rootView = rootView;
        this.btnTimeSelectCancel = btnTimeSelectCancel;
        this.btnTimeSelectEmpty = btnTimeSelectEmpty;
        this.btnTimeSelectSubmit = btnTimeSelectSubmit;
        this.textviewTimeTitle = textviewTimeTitle;
        this.timeSelectDate = timeSelectDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TimeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent is passed for layout parameters, but attachment is always false here. The
        // view is added below only when asked, and a true attachToParent with a null parent fails
        // on addView.
        View root = inflater.inflate(R.layout.time_select_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimeSelectLayoutBinding bind(@NonNull View rootView) {
        // id holds the view that was being looked up when one is missing
        int id;
        // Lookups run in field order, so when several views are missing the error names the
        // earliest one checked, starting with the cancel button.
        missingId: {
            id = R.id.btn_time_select_cancel;
            Button btnTimeSelectCancel = rootView.findViewById(id);
            if (btnTimeSelectCancel == null) {
                break missingId;
            }

            id = R.id.btn_time_select_empty;
            Button btnTimeSelectEmpty = rootView.findViewById(id);
            if (btnTimeSelectEmpty == null) {
                break missingId;
            }

            id = R.id.btn_time_select_submit;
            Button btnTimeSelectSubmit = rootView.findViewById(id);
            if (btnTimeSelectSubmit == null) {
                break missingId;
            }

            id = R.id.textview_time_title;
            TextView textviewTimeTitle = rootView.findViewById(id);
            if (textviewTimeTitle == null) {
                break missingId;
            }

            id = R.id.time_select_date;
            TextView timeSelectDate = rootView.findViewById(id);
            if (timeSelectDate == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout; any other root type fails here with
            // ClassCastException.
            return new TimeSelectLayoutBinding((LinearLayout) rootView, btnTimeSelectCancel, btnTimeSelectEmpty,
                btnTimeSelectSubmit, textviewTimeTitle, timeSelectDate);
        }
        // getResourceName turns the numeric id into its resource name, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
