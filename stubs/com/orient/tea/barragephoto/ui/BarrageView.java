/* 占位：弹幕库 com.orient.tea.barragephoto 不可得。这个视图不滚动弹幕，
 * 只把各条弹幕依次排进选项给出的行数里显示。 */
package com.orient.tea.barragephoto.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.orient.tea.barragephoto.a.b;

public class BarrageView extends LinearLayout {

    private e options = new e();
    private int count;

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOptions(e options) {
        this.options = options;
    }

    public <T> void setAdapter(b<T> adapter) {
        adapter.attach(this);
    }

    public void addBarrage(View view) {
        if (getChildCount() < options.lines) {
            addView(new LinearLayout(getContext()));
        }
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, options.gap, options.gap / 4);
        ((LinearLayout) getChildAt(count++ % options.lines)).addView(view, params);
    }

    /**
     * 弹幕选项：行数、间距；速度、模式、颜色、重复只对滚动弹幕有用
     */
    public static class e {
        int lines = 1;
        int gap;

        public e b(int lines) {
            this.lines = lines;
            return this;
        }

        public e c(int gap) {
            this.gap = gap;
            return this;
        }

        public e f(int speed, int range) {
            return this;
        }

        public e d(int model) {
            return this;
        }

        public e e(int color) {
            return this;
        }

        public e a(boolean repeat) {
            return this;
        }
    }
}
