/*
 * Runs a countdown timer whose state field holds 0 for idle, 1 for running and 2 for paused. The
 * main button moves 0 to 1 only when the content field is non-empty, 1 to 2, and 2 back to 1.
 * Cancel returns 2 to 0, and a finished countdown also returns to 0. selectedSecond holds the
 * chosen duration and second the remaining count. showStatus redraws the controls from state, and
 * in state 0 it also resets second to selectedSecond. The duration comes from the time selector
 * dialog or a barrage item, and while running the count can be handed to FullClockActivity.
 */
package com.prilania.base.ui.mime.main.fra;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.blankj.utilcode.util.ToastUtils;
import com.cjcwmyjh.cjshub.R;
import com.orient.tea.barragephoto.ui.BarrageView;
import com.brarefen.basecore.CoreManager;
import com.brarefen.basecore.PageKeys;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.prilania.base.databinding.FraMainThreeBinding;
import com.prilania.base.entitys.BarrageData;
import com.prilania.base.ui.clock.FullClockActivity;
import com.prilania.base.ui.mime.main.MainActivity;
import com.prilania.base.widget.timeselector.OnTimeSelectListener;
import com.prilania.base.widget.timeselector.TimeSelectorDialog;

import java.text.MessageFormat;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class ThreeMainFragment extends BaseFragment<FraMainThreeBinding, BasePresenter> {

    /**
     * Chosen duration in seconds; the countdown restarts from it whenever the state returns to 0.
     */
    private int selectedSecond = 3600;
    /**
     * Remaining seconds, decremented once per tick on the UI thread.
     */
    private int second = 3600;
    /**
     * 0 idle, 1 running, 2 paused; each change of it is followed by showStatus.
     */
    private int state = 0;
    Timer timer;
    TimerTask timerTask;
    /**
     * Set by pause so ticks are skipped while the Timer keeps firing; start and stop clear it.
     */
    private boolean isPaused = false;

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    /**
     * Hours are not wrapped at 24. Example: 3725 gives 1, 2 and 5, shown as 01:02:05.
     */
    private String formatSecond(int second) {
        int hour = second / 3600;
        int minute = (second % 3600) / 60;
        int sec = second % 60;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, sec);
    }

    /**
     * Configures the barrage view, attaches an adapter whose item layout and view holder are fixed
     * below, and fills it with the preset list.
     */
    private void initBarrage() {
        BarrageView.e options = new BarrageView.e()
                .b(7)
                .c(45)
                .f(200, 10)
                .d(1)
                .e(Color.WHITE)
                .a(true);
        binding.barrage.setOptions(options);

        //创建弹幕适配器
        com.orient.tea.barragephoto.a.b<BarrageData> barrageAdapter = new com.orient.tea.barragephoto.a.b<BarrageData>(new com.orient.tea.barragephoto.a.a_2<BarrageData>() {
            @Override
            public void a(com.orient.tea.barragephoto.a.b.b_2<BarrageData> holder, BarrageData bean) {
                // Only while idle does an item replace the content text and duration; a running or
                // paused countdown is left untouched.
                if (state == 0) {
                    binding.etContent.setText(bean.getContent());
                    selectedSecond = bean.getSecond();
                    // Also resets the remaining count, so the next start uses the item's duration.
                    second = selectedSecond;
                    binding.tvTime.setText(formatSecond(second));
                }
            }
        }, requireContext()) {
            @Override
            public com.orient.tea.barragephoto.a.b.b_2<BarrageData> m(View view, int itemType) {
                return new BarrageViewHolder(view);
            }

            @Override
            public int k(BarrageData bean) {
                return R.layout.barrage_item_normal;
            }
        };

        //弹幕控件设置弹幕适配器
        binding.barrage.setAdapter(barrageAdapter);
        //添加弹幕数据
        barrageAdapter.g(initBarrageData());
    }

    /**
     * Thirteen preset entries, each a string resource paired with a duration in seconds, from 900
     * to 3600.
     */
    private List<BarrageData> initBarrageData() {
        List<BarrageData> list = new LinkedList<>();
        list.add(new BarrageData(getString(R.string.zz_title_01), 1800));
        list.add(new BarrageData(getString(R.string.zz_title_02), 1800));
        list.add(new BarrageData(getString(R.string.zz_title_03), 2700));
        list.add(new BarrageData(getString(R.string.zz_title_04), 2700));
        list.add(new BarrageData(getString(R.string.zz_title_05), 900));
        list.add(new BarrageData(getString(R.string.zz_title_06), 1200));
        list.add(new BarrageData(getString(R.string.zz_title_07), 1800));
        list.add(new BarrageData(getString(R.string.zz_title_08), 1200));
        list.add(new BarrageData(getString(R.string.zz_title_09), 2700));
        list.add(new BarrageData(getString(R.string.zz_title_10), 3600));
        list.add(new BarrageData(getString(R.string.zz_title_11), 3600));
        list.add(new BarrageData(getString(R.string.zz_title_12), 900));
        list.add(new BarrageData(getString(R.string.zz_title_13), 1200));
        // pos is the list index, which the view holder uses to pick one of four tint pairs.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setPos(i);
        }
        return list;
    }

    /**
     * Leaves the Timer scheduled; its task returns early until start or stop clears the flag.
     */
    private void pause() {
        isPaused = true;
    }

    /**
     * Only states 0, 1 and 2 change the UI. In state 0 the remaining count is reset to
     * selectedSecond, so cancelling a paused countdown discards its progress.
     */
    private void showStatus() {
        if (state == 0) {
            binding.tvMode.setVisibility(View.INVISIBLE);
            binding.btnCancel.setVisibility(View.GONE);
            binding.tvButton.setText(getString(R.string.title_13));
            binding.tvButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

            binding.etContent.setEnabled(true);
            binding.tvTime.setEnabled(true);
            second = selectedSecond;
            binding.tvTime.setText(formatSecond(second));
        } else if (state == 1) {
            binding.tvMode.setVisibility(View.VISIBLE);
            binding.btnCancel.setVisibility(View.GONE);
            binding.tvButton.setText(getString(R.string.title_14));
            binding.tvButton.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(requireContext(), R.mipmap.ic_pause), null, null, null);

            binding.etContent.setEnabled(false);
            binding.tvTime.setEnabled(false);
        } else if (state == 2) {
            binding.tvMode.setVisibility(View.INVISIBLE);
            binding.btnCancel.setVisibility(View.VISIBLE);
            binding.tvButton.setText(getString(R.string.title_15));
            binding.tvButton.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(requireContext(), R.mipmap.ic_start), null, null, null);

            binding.etContent.setEnabled(false);
            binding.tvTime.setEnabled(false);
        }
    }

    /**
     * Stops any earlier Timer first so only one ever ticks, then schedules a fresh one. second is
     * not reset, so resuming from state 2 continues where it paused.
     */
    private void start() {
        stop();
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Checked on the Timer thread; the decrement and text update are posted to tvTime
                // so they run on the UI thread.
                if (isPaused) return;
                binding.tvTime.post(new Runnable() {
                    @Override
                    public void run() {
                        second -= 1;
                        binding.tvTime.setText(formatSecond(second));
                        // The tick that takes second to -1 ends the countdown; showStatus then
                        // overwrites the text with selectedSecond.
                        if (second < 0) {
                            state = 0;
                            stop();
                            showStatus();
                        }
                    }
                });
            }
        };
        timer.schedule(timerTask, 1000, 1000);
        isPaused = false;
    }

    /**
     * Cancels and nulls both the task and the Timer, so calling it again or before any start does
     * nothing more.
     */
    private void stop() {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        isPaused = false;
    }

    private void timeSelector() {
        TimeSelectorDialog dialog = new TimeSelectorDialog(requireContext());
        dialog.setSelectMode(3);
        dialog.setTimeRange("00:60");
        dialog.setCyclic(false);
        dialog.setOnTimeSelectListener(new OnTimeSelectListener() {
            @Override
            public void onTimeText(String time) {

            }

            @Override
            public void onTimeSelected(String time, int year, int month, int day, int hour, int minute, int sec) {
                // A zero selection is ignored and the previous duration kept; the sec argument is
                // never read. Example: 1 hour 30 minutes gives 5400.
                if (hour == 0 && minute == 0) return;
                selectedSecond = hour * 3600 + minute * 60;
                second = selectedSecond;
                binding.tvTime.setText(formatSecond(second));
            }
        });
        dialog.show();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // Calendar.MONTH counts from 0, hence the +1 below.
        Calendar calendar = Calendar.getInstance();
        binding.tvYear.setText(String.valueOf(calendar.get(Calendar.YEAR)));
        binding.tvDate.setText(MessageFormat.format("{0}月{1}日", calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));
        // Starts idle, so showStatus enables the inputs and shows selectedSecond.
        state = 0;
        showStatus();
        initBarrage();
        CoreManager.getInstance().showInContainer(getActivity(), binding.container5);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv:
                // skipMy exists only on MainActivity, so the cast is guarded by the type check.
                if (requireActivity() instanceof MainActivity)
                    ((MainActivity) requireActivity()).skipMy();
                break;
            case R.id.tv_time:
                // showStatus enables tvTime only in state 0.
                timeSelector();
                break;
            case R.id.tv_mode:
                // Only a running countdown hands its remaining seconds to FullClockActivity, which
                // counts down its own copy.
                if (state == 1) {
                    Intent intent = new Intent(mContext, FullClockActivity.class);
                    intent.putExtra("second", second);
                    startActivity(intent);
                }
                break;
            case R.id.btn_cancel:
                // Cancel applies only when paused; it stops the Timer, and showStatus then resets
                // the count.
                if (state == 2) {
                    state = 0;
                    stop();
                    showStatus();
                }
                break;
            case R.id.btn_button:
                if (state == 0) {
                    // Starting needs non-empty trimmed content; the early return skips showStatus
                    // and leaves state at 0.
                    if (TextUtils.isEmpty(binding.etContent.getText().toString().trim())) {
                        ToastUtils.showShort(getString(R.string.toast_hint_05));
                        return;
                    }
                    state = 1;
                    start();
                } else if (state == 1) {
                    state = 2;
                    pause();
                } else if (state == 2) {
                    state = 1;
                    start();
                }
                // Refreshes the UI after whichever transition ran.
                showStatus();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        CoreManager.getInstance().onPageResume(getActivity(), PageKeys.MAIN_THREE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the Timer so no further ticks post updates after the fragment is destroyed.
        stop();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }

    /**
     * Binds one barrage item: its content, its duration in whole minutes and a tint pair chosen by
     * position.
     */
    class BarrageViewHolder extends com.orient.tea.barragephoto.a.b.b_2<BarrageData> {
        private TextView contentView;
        private TextView timeView;
        private ImageView imageView;
        private View rootView;

        BarrageViewHolder(View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.root_view);
            imageView = itemView.findViewById(R.id.image);
            contentView = itemView.findViewById(R.id.content);
            timeView = itemView.findViewById(R.id.tv_time);
        }

        @Override
        protected void c(BarrageData bean) {
            contentView.setText(bean.getContent());
            // Integer minutes: 2700 seconds shows 45min, 900 shows 15min.
            timeView.setText(String.format(Locale.getDefault(), "%dmin", bean.getSecond() / 60));
            // Tints cycle every four items: pos 5 gives 5 % 4 = 1, the second pair.
            if (bean.getPos() % 4 == 0) {
                rootView.setBackgroundTintList(ColorStateList.valueOf(0xFFFEE9C9));
                imageView.setImageTintList(ColorStateList.valueOf(0XFFF8BC60));
            } else if (bean.getPos() % 4 == 1) {
                rootView.setBackgroundTintList(ColorStateList.valueOf(0XFFC7E1F3));
                imageView.setImageTintList(ColorStateList.valueOf(0XFF54A6DE));
            } else if (bean.getPos() % 4 == 2) {
                rootView.setBackgroundTintList(ColorStateList.valueOf(0XFFC8E5CC));
                imageView.setImageTintList(ColorStateList.valueOf(0XFF7EC387));
            } else if (bean.getPos() % 4 == 3) {

                rootView.setBackgroundTintList(ColorStateList.valueOf(0XFFEAEAEA));
                imageView.setImageTintList(ColorStateList.valueOf(0XFF333333));
            }
        }
    }
}
