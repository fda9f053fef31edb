/*
 * Hosts two fragments in one container and switches between them by hiding one and showing the
 * other. The focus tab shows the third page, and the my tab or a direct call to skipMy shows the
 * schedule page.
 */
package com.prilania.base.ui.mime.main;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cjcwmyjh.cjshub.R;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.prilania.base.databinding.ActivityMainBinding;
import com.prilania.base.ui.mime.main.fra.OneMainFragment;
import com.prilania.base.ui.mime.main.fra.ThreeMainFragment;

public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> {

    private final Fragment myFragment = OneMainFragment.newInstance();
    private final Fragment threeFragment = ThreeMainFragment.newInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        // commitNow adds both fragments synchronously, so they are already attached when the
        // showPage transaction below runs.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_content, myFragment)
                .add(R.id.fl_content, threeFragment)
                .commitNow();
        // The third page is shown first; both fragments were just added as visible, and it is the
        // hide in showPage that hides myFragment.
        showPage(threeFragment);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        // Clicks with any other id are ignored.
        switch (v.getId()) {
            case R.id.tv_focus:
                showPage(threeFragment);
                break;
            case R.id.tv_my:
                skipMy();
                break;
        }
    }

    /**
     * 切到“我的日程”页
     */
    public void skipMy() {
        showPage(myFragment);
    }

    private void showPage(Fragment page) {
        getSupportFragmentManager().beginTransaction()
                .hide(page == myFragment ? threeFragment : myFragment)
                .show(page)
                .commit();
    }
}
