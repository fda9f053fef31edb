/*
 * Fills each schedule row with the entry's title and its date formatted as year-month-day.
 */
package com.prilania.base.ui.schedule.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cjcwmyjh.cjshub.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.prilania.base.entitys.ScheduleEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ScheduleAdapter extends BaseRecylerAdapter<ScheduleEntity> {

    public ScheduleAdapter(Context context, List<ScheduleEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    /**
     * The date comes from getDate() as epoch milliseconds in the default time zone, not from the
     * year, month and day fields; for example, 0 shows 1970-01-01 in UTC.
     */
    @Override
    protected void convert(View itemView, ScheduleEntity item) {
        ((TextView) itemView.findViewById(R.id.tv_title)).setText(item.getTitle());
        ((TextView) itemView.findViewById(R.id.tv_date)).setText(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(item.getDate())));
    }
}
