package com.brarefen.common.base;

/**
 * 页面的 Presenter 类型
 */
public interface Presenter {
}
