/*
 * Shows a splash screen that asks the presenter for an advert image and starts a fixed
 * three-second timer to the main screen. The image request and the timer are independent, so the
 * advert appears only if its result arrives before the delay ends. onDestroy removes the pending
 * runnable, so a splash that is closed early does not open the main screen later.
 */
package com.rm.orchard.activity;

import android.content.Intent;
import android.os.Handler;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.rm.orchard.R;
import com.rm.orchard.base.BaseActivity;
import com.rm.orchard.model.home.LaunchRP;
import com.rm.orchard.presenter.activity.LaunchP;

/**
 * 启动页：显示广告，然后进入首页
 */
public class LaunchActivity extends BaseActivity<LaunchP> {
    @BindView(R.id.iv_advert)
    ImageView ivAdvert;
    private final Handler handler = new Handler();
    /**
     * Finishing after starting MainActivity takes the splash off the back stack, so Back from the
     * main screen does not return here.
     */
    private final Runnable openMain = new Runnable() {
        @Override
        public void run() {
            startActivity(new Intent(mActivity, MainActivity.class));
            finish();
        }
    };

    @Override
    protected int getLayout() {
        return R.layout.activity_launch;
    }

    @Override
    protected void initVariables() {
        presenter = new LaunchP(this, this);
    }

    @Override
    protected void init() {
        presenter.getLaunchPic();
        handler.postDelayed(openMain, 3000);
    }

    @Override
    public void returnData(int requestCode, Object data) {
        super.returnData(requestCode, data);
        if (requestCode == 1 && data instanceof LaunchRP) {
            Glide.with(this).load("http://www.fruitshop.example/" + ((LaunchRP) data).getAdvertImg()).into(ivAdvert);
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(openMain);
        super.onDestroy();
    }
}
