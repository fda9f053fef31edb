/*
 * Lists the schedules of one day. The day comes as "year", "month" and "day" intent extras, and
 * the DAO query runs through RxJava on the io scheduler. Results arrive on the main thread, where
 * they replace the adapter contents and toggle the empty image. Tapping an item opens
 * ScheduleAddActivity in edit mode with that entity.
 */
package com.prilania.base.ui.schedule;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.cjcwmyjh.cjshub.R;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.Presenter;
import com.prilania.base.dao.DatabaseManager;
import com.prilania.base.databinding.ActivityScheduleListBinding;
import com.prilania.base.entitys.ScheduleEntity;
import com.prilania.base.ui.schedule.adapter.ScheduleAdapter;
import com.prilania.base.widget.view.SimplePaddingDecoration;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class ScheduleListActivity extends BaseActivity<ActivityScheduleListBinding, Presenter> {
    /**
     * Created in initView. bindEvent dereferences it, so initView must have run before bindEvent.
     */
    private ScheduleAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_schedule_list);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
        // Each tap starts a plain activity rather than one started for a result. This list is not
        // refreshed after editing.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<ScheduleEntity>() {
            @Override
            public void onItemClick(View view, int position, ScheduleEntity item) {
                Intent intent = new Intent(mContext,ScheduleAddActivity.class);
                intent.putExtra("isEdit",true);
                intent.putExtra("data",item);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initView() {
        binding.includeTitleBar.setTitleStr(getString(R.string.title_19));
        // The adapter starts with no data; content arrives only from querySchedule.
        adapter = new ScheduleAdapter(this,null, R.layout.layout_item_schedule);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.addItemDecoration(new SimplePaddingDecoration(this,SizeUtils.dp2px(12)));
        binding.rv.setAdapter(adapter);
        // Month is expected in the same 1-based form that ScheduleAddActivity stores. Any missing
        // or zero extra skips the query, leaving the list empty and the empty image unchanged.
        int year = getIntent().getIntExtra("year",0);
        int month = getIntent().getIntExtra("month",0);
        int day = getIntent().getIntExtra("day",0);
        if(year != 0 && month != 0 && day != 0){
            querySchedule(year,month,day);
        }

    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_left_back:
                finish();
                break;
        }
    }

    /**
     * 查询指定日期日程
     */
    private void querySchedule(int year, int month, int day) {
        // The DAO call runs on an io thread. Only one onNext is emitted, and errors reach an empty
        // onError, so a failure leaves the list as it was.
        Observable.create(new ObservableOnSubscribe<List<ScheduleEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<ScheduleEntity>> emitter) throws Throwable {
                emitter.onNext(DatabaseManager.getInstance(getApplicationContext()).getScheduleDao().queryByDate(year, month, day));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ScheduleEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<ScheduleEntity> entities) {
                        // Replaces the whole list rather than appending, and shows the empty image
                        // only when no entity matched.
                        adapter.addAllAndClear(entities);
                        binding.ivEmpty.setVisibility(entities.size()>0?View.GONE:View.VISIBLE);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
