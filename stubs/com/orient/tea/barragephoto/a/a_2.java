/* 占位：弹幕库 com.orient.tea.barragephoto 不可得；这是它的弹幕点击监听。 */
package com.orient.tea.barragephoto.a;

public interface a_2<T> {
    void a(b.b_2<T> holder, T bean);
}
