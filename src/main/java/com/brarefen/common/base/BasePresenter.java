/*
 * Empty Presenter used as the P type argument by pages that have no presenter logic.
 */
package com.brarefen.common.base;

public class BasePresenter implements Presenter {
}
