/*
 * Base for data-binding activities. onCreate keeps the activity as mContext; the subclass then
 * calls setDataBindingLayout to inflate its layout, store binding and run initView and bindEvent.
 */
package com.brarefen.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseActivity<B extends ViewDataBinding, P extends Presenter> extends AppCompatActivity {

    protected B binding;
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    /**
     * 设置数据绑定布局，然后 initView、bindEvent
     */
    protected void setDataBindingLayout(int layoutId) {
        // binding is null until this runs, so call it after super.onCreate. initView runs before
        // bindEvent, so views are set up before listeners attach.
        binding = DataBindingUtil.setContentView(this, layoutId);
        initView();
        bindEvent();
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View view);
}
