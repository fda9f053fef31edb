/* 占位：日历库 NCalendar（com.necer）不可得。只排出月视图、周视图和子视图；在子视图上竖直拖动时
 * 按四个 getGesture...Offset 的返回值移动子视图和月视图，到头时在 MONTH 与 WEEK 之间切换。 */
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.necer.b.b;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

public abstract class MiuiCalendar extends FrameLayout {

    protected final int weekHeight;
    protected final int monthHeight;
    protected final DaysView monthCalendar;
    protected final DaysView weekCalendar;
    protected View childView;
    protected b calendarState = b.MONTH;
    private final int touchSlop;
    private float lastY;
    private boolean onChild;

    public MiuiCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        weekHeight = (int) (48 * getResources().getDisplayMetrics().density);
        monthHeight = weekHeight * 6;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        LocalDate today = LocalDate.now();
        LocalDate monthFirst = today.withDayOfMonth(1);
        // Both day views are fixed to the current month and the current week and cannot be swiped
        // to other months or weeks, unlike NCalendar's paging month and week calendars.
        monthCalendar = new DaysView(context, monthFirst.minusDays(monthFirst.getDayOfWeek().getValue() % 7), 6, weekHeight);
        weekCalendar = new DaysView(context, today.minusDays(today.getDayOfWeek().getValue() % 7), 1, weekHeight);
        weekCalendar.setVisibility(INVISIBLE);
        addView(monthCalendar, LayoutParams.MATCH_PARENT, monthHeight);
        addView(weekCalendar, LayoutParams.MATCH_PARENT, weekHeight);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        childView = getChildAt(2);
        childView.setTranslationY(monthHeight);
    }

    protected float getOffset(float offset, float maxOffset) {
        return Math.min(offset, maxOffset);
    }

    protected abstract float getGestureChildDownOffset(float offset);

    protected abstract float getGestureChildUpOffset(float offset);

    protected abstract float getGestureMonthDownOffset(float offset);

    protected abstract float getGestureMonthUpOffset(float offset);

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = ev.getY();
            onChild = lastY > childView.getY();
        }
        return onChild && ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getY() - lastY) > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only drag moves are handled here, so on release the views stay where the drag left them;
        // NCalendar instead scrolls on its own to the fully open or fully folded state.
        if (onChild && ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = lastY - ev.getY();
            lastY = ev.getY();
            float childOffset = dy > 0 ? -getGestureChildUpOffset(dy) : getGestureChildDownOffset(dy);
            monthCalendar.setY(monthCalendar.getY() + (dy > 0 ? -getGestureMonthUpOffset(dy) : getGestureMonthDownOffset(dy)));
            childView.setY(childView.getY() + childOffset);
            if (childView.getY() <= weekHeight) {
                calendarState = b.WEEK;
            } else if (childView.getY() >= monthHeight) {
                calendarState = b.MONTH;
            }
            weekCalendar.setVisibility(calendarState == b.WEEK ? VISIBLE : INVISIBLE);
        }
        return onChild;
    }

    /**
     * 月视图与周视图：从 firstDate 起画若干周的日期，今天为基准日
     */
    public static class DaysView extends View {

        private final LocalDate firstDate;
        private final LocalDate pivot = LocalDate.now();
        private final int rows;
        private final int rowHeight;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        DaysView(Context context, LocalDate firstDate, int rows, int rowHeight) {
            super(context);
            this.firstDate = firstDate;
            this.rows = rows;
            this.rowHeight = rowHeight;
            paint.setTextSize(rowHeight / 3f);
            paint.setTextAlign(Paint.Align.CENTER);
            setBackgroundColor(Color.WHITE);
        }

        public LocalDate getFirstDate() {
            return firstDate;
        }

        public int getDistanceFromTop(LocalDate date) {
            return (int) (ChronoUnit.DAYS.between(firstDate, date) / 7) * rowHeight;
        }

        public int getPivotDistanceFromTop() {
            return getDistanceFromTop(pivot);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cell = getWidth() / 7f;
            for (int i = 0; i < rows * 7; i++) {
                LocalDate date = firstDate.plusDays(i);
                paint.setColor(date.equals(pivot) ? 0xFFF07A7A : 0xFF333333);
                canvas.drawText(String.valueOf(date.getDayOfMonth()), cell * (i % 7 + 0.5f), rowHeight * (i / 7 + 0.6f), paint);
            }
        }
    }
}
