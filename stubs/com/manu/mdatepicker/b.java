/* 占位：日期选择库 com.manu.mdatepicker 不可得；构建器交给框架的 DatePickerDialog，选中的日期以毫秒交给 c。 */
package com.manu.mdatepicker;

import android.app.DatePickerDialog;
import android.content.Context;

import java.util.Calendar;

public class b {

    private final Context context;
    private boolean canceledTouchOutside;
    private c listener;

    private b(Context context) {
        this.context = context;
    }

    public static b t(Context context) {
        return new b(context);
    }

    public b c(boolean canceledTouchOutside) {
        this.canceledTouchOutside = canceledTouchOutside;
        return this;
    }

    /** 以下外观选项（位置、标题、字号、颜色等）框架的对话框不用 */
    public b f(int gravity) {
        return this;
    }

    public b h(boolean value) {
        return this;
    }

    public b i(boolean value) {
        return this;
    }

    public b e(String textSize) {
        return this;
    }

    public b d(int color) {
        return this;
    }

    public b g(c listener) {
        this.listener = listener;
        return this;
    }

    public DatePickerDialog b() {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) -> {
            calendar.set(year, month, day);
            listener.a(calendar.getTimeInMillis());
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.setCanceledOnTouchOutside(canceledTouchOutside);
        return dialog;
    }

    public interface c {
        void a(long time);
    }
}
