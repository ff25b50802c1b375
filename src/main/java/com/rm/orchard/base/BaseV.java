package com.rm.orchard.base;

public interface BaseV {
    /**
     * 返回数据给V层
     *
     * @param requestCode 请求代码
     * @param object      返回的数据
     */
    void returnData(int requestCode, Object object);

    /**
     * 请求完成
     */
    void httpFinish();

    /**
     * 显示提示
     *
     * @param string
     */
    void showShortToast(String string);
}
