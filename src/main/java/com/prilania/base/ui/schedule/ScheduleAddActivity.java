/*
 * Lets the user create a schedule entry or edit an existing one. initView reads the date, edit
 * flag and entity from the launching intent, fills the form, and normalises the date to midnight.
 * The type views, the date picker and the title field keep `dateTime`, `scheduleType` and the
 * confirm button's selected state up to date. Confirming goes through RewardVideoGate, whose pass
 * callback runs addSchedule. addSchedule validates the form, inserts or updates the entity through
 * the schedule DAO, and returns it to the caller as the activity result.
 */
package com.prilania.base.ui.schedule;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.cjcwmyjh.cjshub.R;
import com.brarefen.basecore.RewardVideoGate;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.Presenter;
import com.prilania.base.dao.DatabaseManager;
import com.prilania.base.databinding.ActivityScheduleAddBinding;
import com.prilania.base.entitys.ScheduleEntity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ScheduleAddActivity extends BaseActivity<ActivityScheduleAddBinding, Presenter> {

    /**
     * Chooses between a DAO update and a DAO insert in addSchedule, and between the two title
     * strings.
     */
    private boolean isEdit;
    /**
     * Always held as the start of a day in milliseconds once initView has run, because every
     * assignment goes through setDateTime.
     */
    private long dateTime;
    /**
     * The entry being edited. When present, it is reused by addSchedule, so the saved object is
     * this same instance.
     */
    private ScheduleEntity entity;
    /**
     * Type code from 1 to 4, matching view_bg_1 to view_bg_4.
     */
    private int scheduleType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_schedule_add);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
        // Only onTextChanged does work. It marks the confirm button selected while the trimmed
        // title is non-blank, so a title of only spaces leaves it unselected.
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.btnConfirm.setSelected(!TextUtils.isEmpty(binding.etContent.getText().toString().trim()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initView() {
        // A missing "date" extra reads as 0 and falls back to the start of today.
        dateTime = getIntent().getLongExtra("date", 0);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        entity = (ScheduleEntity) getIntent().getSerializableExtra("data");
        if (dateTime == 0) {
            dateTime = startOfDay(System.currentTimeMillis());
        }
        // title_18 is shown when editing and title_05 when adding.
        binding.includeTitleBar.setTitleStr(getString(isEdit?R.string.title_18:R.string.title_05));
        // The View overload both highlights the first type and sets `scheduleType` to 1, so a new
        // entry defaults to type 1.
        selectedScheduleTypeView(binding.viewBg1);
        // The entity's date overrides the intent date. Because the int overload of
        // selectedScheduleTypeView only changes highlights, `scheduleType` is copied separately.
        if(entity != null){
            dateTime = entity.getDate();
            binding.etContent.setText(entity.getTitle());
            binding.btnConfirm.setSelected(true);
            binding.etRemark.setText(entity.getRemark());
            selectedScheduleTypeView(entity.getType());
            scheduleType = entity.getType();
        }
        // Runs after the entity branch so that whichever date won is normalised and shown.
        setDateTime(dateTime);
        // Loaded here so it is requested before the confirm click calls showRewardVideo.
        RewardVideoGate.getInstance().loadRewardVideo(this);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_left_back:
                finish();
                break;
            case R.id.btn_confirm:
                // Saving happens only inside onPass. If the gate never calls it, nothing is
                // written and the screen stays open.
                RewardVideoGate.getInstance().showRewardVideo(this, new RewardVideoGate.OnPassListener() {
                    @Override
                    public void onPass() {
                        addSchedule();
                    }
                });
                break;
            case R.id.view_bg_1:
            case R.id.view_bg_2:
            case R.id.view_bg_3:
            case R.id.view_bg_4:
                selectedScheduleTypeView(v);
                break;
            case R.id.tv_date:
                // The picker's callback hands the chosen time to setDateTime, which truncates it
                // to the start of that day.
                com.manu.mdatepicker.b.t(this)
                        .c(true)
                        .f(17)
                        .h(false)
                        .i(true)
                        .e("medium")
                        .d(0xFFF07A7A)
                        .g(new com.manu.mdatepicker.b.c() {
                            @Override
                            public void a(long time) {
                                setDateTime(time);
                            }
                        })
                        .b()
                        .show();
                break;
        }
    }

    /**
     * 选择日程类型
     */
    private void selectedScheduleTypeView(int type) {
        // Changes only the highlights and never touches `scheduleType`. Any type outside 1 to 4
        // leaves all four views unselected.
        binding.viewBg1.setSelected(false);
        binding.viewBg2.setSelected(false);
        binding.viewBg3.setSelected(false);
        binding.viewBg4.setSelected(false);
        if (type == 1) {
            binding.viewBg1.setSelected(true);
        } else if (type == 2) {
            binding.viewBg2.setSelected(true);
        } else if (type == 3) {
            binding.viewBg3.setSelected(true);
        } else if (type == 4) {
            binding.viewBg4.setSelected(true);
        }
    }

    /**
     * Clears all four highlights first so exactly one type view stays selected, then maps the
     * clicked view's id to `scheduleType`.
     */
    private void selectedScheduleTypeView(View v) {
        binding.viewBg1.setSelected(false);
        binding.viewBg2.setSelected(false);
        binding.viewBg3.setSelected(false);
        binding.viewBg4.setSelected(false);
        v.setSelected(true);
        if (v.getId() == R.id.view_bg_1) {
            scheduleType = 1;
        } else if (v.getId() == R.id.view_bg_2) {
            scheduleType = 2;
        } else if (v.getId() == R.id.view_bg_3) {
            scheduleType = 3;
        } else if (v.getId() == R.id.view_bg_4) {
            scheduleType = 4;
        }
    }

    /**
     * 设置日程日期
     */
    private void setDateTime(long time) {
        // Example: a time at 14:35:20 on some day becomes 00:00:00 of that same day before being
        // stored and formatted.
        dateTime = startOfDay(time);
        // The date is formatted in the device's default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        binding.tvDate.setText(sdf.format(new Date(dateTime)));
    }

    private void addSchedule() {
        String title = binding.etContent.getText().toString().trim();
        // A blank title stops the save with toast_hint_01, and a zero date stops it with
        // toast_hint_02. In both cases the activity stays open.
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShort(getString(R.string.toast_hint_01));
            return;
        }else if(dateTime == 0){
            ToastUtils.showShort(getString(R.string.toast_hint_02));
            return;
        }
        // Reusing the passed entity keeps its identity, which lets the DAO update in edit mode act
        // on that row.
        ScheduleEntity scheduleEntity = entity != null ? entity : new ScheduleEntity();
        scheduleEntity.setTitle(title);
        scheduleEntity.setDate(dateTime);
        scheduleEntity.setType(scheduleType);
        scheduleEntity.setRemark(binding.etRemark.getText().toString().trim());
        // The separate year, month and day are taken from the same midnight value. Calendar.MONTH
        // is zero-based, so January is stored as 1. ScheduleListActivity queries by these three
        // numbers.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateTime);
        scheduleEntity.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        // Which branch runs depends only on the "isEdit" extra, not on whether an entity was
        // passed.
        if (isEdit) {
            DatabaseManager.getInstance(getApplicationContext()).getScheduleDao().update(scheduleEntity);
            ToastUtils.showShort(getString(R.string.toast_hint_06));
        } else {
            DatabaseManager.getInstance(getApplicationContext()).getScheduleDao().insert(scheduleEntity);
            ToastUtils.showShort(getString(R.string.toast_hint_03));
        }
        // The saved entity goes back under "data" with RESULT_OK so a caller started for a result
        // can refresh.
        Intent intent = new Intent();
        intent.putExtra("data", scheduleEntity);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * 获取指定时间当天0时0分0秒的时间
     */
    public static long startOfDay(long time) {
        // 获取指定时间的日期
        Calendar calendar = Calendar.getInstance();
        // Uses a Calendar in the default time zone, so "start of day" is local midnight. Only
        // hour, minute and second are reset.
        calendar.setTimeInMillis(time);

        // 将时间设置为0时0分0秒
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        // 转换为毫秒
        return calendar.getTimeInMillis();
    }
}
