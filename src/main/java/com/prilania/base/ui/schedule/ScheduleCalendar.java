/*
 * Overrides the four gesture offset hooks of MiuiCalendar, which move the child view and the month
 * calendar while dragging between month and week layouts. Each hook works out how far the view may
 * still travel and passes that limit, with the drag distance, to the inherited getOffset.
 */
package com.prilania.base.ui.schedule;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.necer.b.b;
import com.necer.calendar.MiuiCalendar;

public class ScheduleCalendar extends MiuiCalendar {

    public ScheduleCalendar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float getGestureChildDownOffset(float offset) {
        // The child can move down only until its top reaches `monthHeight`. For example, with
        // `monthHeight` 600 and the child at y 200, up to 400 remains.
        float tmpChildOffset = monthHeight - childView.getY();
        float tmpOffsetDistance = Math.abs(offset);
        return getOffset(tmpOffsetDistance, tmpChildOffset);
    }

    @Override
    protected float getGestureChildUpOffset(float offset) {
        // The room left upward is the child's distance above `weekHeight`.
        float tmpChildOffset = childView.getY() - weekHeight;
        return getOffset(offset, tmpChildOffset);
    }

    @Override
    protected float getGestureMonthDownOffset(float offset) {
        // The month calendar sits at a negative y when shifted up, so its absolute y is how far it
        // can still come back down.
        float tmpMonthOffset = Math.abs(monthCalendar.getY());
        float tm
                = calendarState == b.MONTH ?
                monthCalendar.getPivotDistanceFromTop()
                : monthCalendar.getDistanceFromTop(weekCalendar.getFirstDate());

        // Scales the finger offset by `tm` over (`monthHeight` − `weekHeight`). For example, with
        // `tm` 200, heights 600 and 200, and an offset of 40, the month moves 20.
        float tmpOffsetDistance = Math.abs(tm * offset / (monthHeight - weekHeight));
        return getOffset(tmpOffsetDistance, tmpMonthOffset);
    }

    @Override
    protected float getGestureMonthUpOffset(float offset) {
        float tmpMaxMonthOffset;
        float tmp;
        // In b.MONTH state the limit is measured to the pivot row; otherwise it is measured to the
        // week calendar's first date.
        if (calendarState == b.MONTH) {   //月模式
            tmpMaxMonthOffset = monthCalendar.getPivotDistanceFromTop() - Math.abs(monthCalendar.getY());
            tmp = monthCalendar.getPivotDistanceFromTop();
        } else {
            tmpMaxMonthOffset = monthCalendar.getDistanceFromTop(weekCalendar.getFirstDate()) - Math.abs(monthCalendar.getY());
            tmp = monthCalendar.getDistanceFromTop(weekCalendar.getFirstDate());
        }
        // Same scaling as the downward case, but the limit is the distance not yet scrolled: pivot
        // distance minus the current absolute y.
        float tmpOffsetDistance = tmp * offset / (monthHeight - weekHeight);
        return getOffset(tmpOffsetDistance, tmpMaxMonthOffset);
    }
}
