/*
 * Searches schedules by keyword when the keyboard's search action fires. The trimmed keyword goes
 * to the DAO query on the io scheduler, and the matches are shown on the main thread with a count
 * title and an empty-state image. Tapping a result opens ScheduleAddActivity in edit mode with
 * that entity.
 */
package com.prilania.base.ui.schedule;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.cjcwmyjh.cjshub.R;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.Presenter;
import com.prilania.base.dao.DatabaseManager;
import com.prilania.base.databinding.ActivityScheduleSearchBinding;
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

public class ScheduleSearchActivity extends BaseActivity<ActivityScheduleSearchBinding, Presenter> {

    /**
     * Created in initView and used by bindEvent's item listener and by search's result callback.
     */
    private ScheduleAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_schedule_search);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only IME_ACTION_SEARCH is consumed. Other editor actions return false so the
                // default handling still applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<ScheduleEntity>() {
            @Override
            public void onItemClick(View view, int position, ScheduleEntity item) {
                // Opens the editor with "isEdit" true, so saving there updates the tapped entity.
                // Results shown here are not re-queried afterwards.
                Intent intent = new Intent(mContext,ScheduleAddActivity.class);
                intent.putExtra("isEdit",true);
                intent.putExtra("data",item);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initView() {
        adapter = new ScheduleAdapter(this,null, R.layout.layout_item_schedule);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.addItemDecoration(new SimplePaddingDecoration(this,SizeUtils.dp2px(12)));
        binding.rv.setAdapter(adapter);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_left_back:
                finish();
                break;
            case R.id.iv_clear:
                // Empties only the input; the previous results and count stay until the next
                // search.
                binding.etContent.setText("");
                break;
        }
    }

    private void search() {
        String keyword = binding.etContent.getText().toString().trim();
        // An empty or all-space keyword returns without querying, leaving the current results on
        // screen.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        Observable.create(new ObservableOnSubscribe<List<ScheduleEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<ScheduleEntity>> emitter) throws Throwable {
                // The query runs on an io thread and its result is delivered to the main thread.
                // Errors go to an empty onError.
                emitter.onNext(DatabaseManager.getInstance(getApplicationContext()).getScheduleDao().queryByKeyword(keyword));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ScheduleEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<ScheduleEntity> entities) {
                        // The new matches replace the old list. title_11 is formatted with the
                        // match count, for example 3 for three matches, and the empty image shows
                        // only for zero.
                        adapter.addAllAndClear(entities);
                        binding.tvResultTitle.setText(getString(R.string.title_11, entities.size()));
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
