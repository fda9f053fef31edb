/*
 * Schedule page of the main screen. It fixes today's date when created, titles its calendar card
 * with the month and day, reloads that day's schedules from the dao on every resume, and opens the
 * day list, add and search screens from its click handler.
 */
package com.prilania.base.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;

import com.cjcwmyjh.cjshub.R;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.prilania.base.dao.DatabaseManager;
import com.prilania.base.databinding.FraMainOneBinding;
import com.prilania.base.ui.schedule.ScheduleAddActivity;
import com.prilania.base.ui.schedule.ScheduleListActivity;
import com.prilania.base.ui.schedule.ScheduleSearchActivity;

import java.text.MessageFormat;
import java.util.Calendar;

/**
 * 我的日程：日历下的卡片列出当天的日程
 */
public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> {

    /**
     * Read once when the fragment is created, so year, month and day stay fixed for the fragment's
     * life.
     */
    private final Calendar today = Calendar.getInstance();
    private final int year = today.get(Calendar.YEAR);
    /**
     * Calendar.MONTH is 0-based; adding 1 gives the 1-based month that the dao and the list screen
     * use, e.g. May is 4 + 1 = 5.
     */
    private final int month = today.get(Calendar.MONTH) + 1;
    private final int day = today.get(Calendar.DAY_OF_MONTH);

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    @Override
    public void initView() {
        // For May 1 this reads 5月1日.
        binding.scv.setTitle(MessageFormat.format("{0}月{1}日", month, day));
    }

    @Override
    public void bindEvent() {
        // Sends the binding's clicks to onClickCallback, which picks the action by view id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Queried again on every resume, so a schedule added on another screen appears when this
        // page comes back.
        binding.scv.setData(DatabaseManager.getInstance(mContext).getScheduleDao().queryByDate(year, month, day));
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.scv:
                // The list screen gets the date as three 1-based ints under year, month and day.
                Intent list = new Intent(mContext, ScheduleListActivity.class);
                list.putExtra("year", year);
                list.putExtra("month", month);
                list.putExtra("day", day);
                startActivity(list);
                break;
            case R.id.tv_add:
                Intent add = new Intent(mContext, ScheduleAddActivity.class);
                // The add screen gets the start of today, in milliseconds, under date.
                add.putExtra("date", ScheduleAddActivity.startOfDay(today.getTimeInMillis()));
                startActivity(add);
                break;
            case R.id.tv_search:
                startActivity(new Intent(mContext, ScheduleSearchActivity.class));
                break;
        }
    }
}
