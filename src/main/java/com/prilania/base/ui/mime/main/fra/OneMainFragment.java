package com.prilania.base.ui.mime.main.fra;

import android.annotation.SuppressLint;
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

    private final Calendar day = Calendar.getInstance();

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    @Override
    public void initView() {
        binding.scv.setTitle(MessageFormat.format("{0}月{1}日", day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH)));
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.scv.setData(DatabaseManager.getInstance(mContext).getScheduleDao()
                .c(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH)));
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.scv:
                Intent list = new Intent(mContext, ScheduleListActivity.class);
                list.putExtra("year", day.get(Calendar.YEAR));
                list.putExtra("month", day.get(Calendar.MONTH) + 1);
                list.putExtra("day", day.get(Calendar.DAY_OF_MONTH));
                startActivity(list);
                break;
            case R.id.tv_add:
                Intent add = new Intent(mContext, ScheduleAddActivity.class);
                add.putExtra("date", ScheduleAddActivity.startOfDay(day.getTimeInMillis()));
                startActivity(add);
                break;
            case R.id.tv_search:
                startActivity(new Intent(mContext, ScheduleSearchActivity.class));
                break;
        }
    }
}
