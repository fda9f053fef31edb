/* 占位：弹幕库 com.orient.tea.barragephoto 不可得；这是它的弹幕适配器：
 * 每条数据由 k 给出布局、m 造出 holder、holder 的 c 填内容，点击交给 a_2。 */
package com.orient.tea.barragephoto.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.orient.tea.barragephoto.ui.BarrageView;

import java.util.List;

public abstract class b<T> {

    private final a_2<T> listener;
    private final Context context;
    private BarrageView barrageView;

    public b(a_2<T> listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    public abstract b_2<T> m(View view, int itemType);

    public abstract int k(T bean);

    public void attach(BarrageView barrageView) {
        this.barrageView = barrageView;
    }

    /**
     * 添加弹幕数据
     */
    public void g(List<T> list) {
        for (T bean : list) {
            View view = LayoutInflater.from(context).inflate(k(bean), barrageView, false);
            b_2<T> holder = m(view, 0);
            holder.c(bean);
            view.setOnClickListener(v -> listener.a(holder, bean));
            barrageView.addBarrage(view);
        }
    }

    public abstract static class b_2<T> {

        public b_2(View itemView) {
        }

        protected abstract void c(T bean);
    }
}
