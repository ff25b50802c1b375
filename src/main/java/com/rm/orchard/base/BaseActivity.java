/*
 * Base for screens that pair with a presenter. onCreate runs the subclass hooks in a fixed order,
 * and the class supplies empty defaults for the presenter's view callbacks, plus a toast and a
 * permission-request launcher.
 */
package com.rm.orchard.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.rm.orchard.permission.PermissionsActivity;
import com.rm.orchard.permission.PermissionsChecker;

public abstract class BaseActivity<T extends BaseP> extends AppCompatActivity implements BaseV {
    protected Activity mActivity;
    protected String TAG = "";
    protected T presenter;
    protected String token;//TOKEN密钥

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // initVariables runs before the layout is set, so it cannot use bound views; init runs
        // after ButterKnife.bind, when they are available.
        initVariables();
        setContentView(getLayout());
        ButterKnife.bind(this);
        init();
    }

    /**
     * 布局
     *
     * @return
     */
    abstract protected int getLayout();

    /**
     * 初始化变量
     */
    protected abstract void initVariables();

    /**
     * 初始化
     */
    protected abstract void init();

    @Override
    public void returnData(int requestCode, Object object) {

    }

    @Override
    public void httpFinish() {

    }

    private static final int REQUEST_CODE = 0; // 请求码
    // 所需的全部权限
    protected String[] PERMISSIONS;
    // 权限检测器
    protected PermissionsChecker mPermissionsChecker;

    /**
     * 设置权限
     */
    protected void startPermissionsActivity() {
        // PERMISSIONS must be assigned by the subclass before this is called; the result comes
        // back with request code 0.
        PermissionsActivity.startActivityForResult(this, REQUEST_CODE, PERMISSIONS);
    }

    @Override
    public void showShortToast(String string) {
        Toast.makeText(this, string, Toast.LENGTH_SHORT).show();
    }
}
