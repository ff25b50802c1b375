/*
 * Base presenter that sends API requests through a shared Retrofit service and hands the results
 * to its view. Each request method first checks connectivity and, if offline, shows a toast and
 * stops. It then creates and initialises the NetWorkRequest singleton on first use and enqueues
 * the call. The callbacks deliver code-100 responses to view.returnData under the caller's
 * requestCode, show the server's info text otherwise, and call view.httpFinish. Typed requests get
 * the response object parsed into the given Type; untyped ones get it as a JSON string.
 */
package com.rm.orchard.base;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rm.orchard.httputils.NetWorkRequest;
import com.rm.orchard.httputils.api.ApiService;
import com.rm.orchard.utils.LogUtils;

import java.io.File;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BaseP {
    private ApiService apiService;
    protected BaseV view;
    private final Gson gson;
    protected Activity mActivity;

    public BaseP(BaseV view, Activity mActivity) {
        this.view = view;
        this.mActivity = mActivity;
        // HTML escaping is off, so characters such as < and = stay literal in logged and
        // re-serialised JSON.
        gson = new GsonBuilder().disableHtmlEscaping().create();
    }

    /**
     * Returns false when there is no connectivity service, no active network, or the active
     * network is not connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager mgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (mgr != null) {
            NetworkInfo info = mgr.getActiveNetworkInfo();
            return (info != null && info.isConnected()
                    && info.getState() == NetworkInfo.State.CONNECTED);
        }
        return false;
    }


    /**
     * 无token的请求
     *
     * @param requestCode 请求代码
     */
    protected void post(String action, final int requestCode, Map params, final Type type) {
        // Sends an empty token; the body is parsed into type.
        post(action, requestCode, "", params, type);
    }

    /**
     * @param action      请求地址
     * @param requestCode 请求代码
     * @param token       TOKEN密钥
     * @param params      参数
     * @param type        返回的类型
     */
    protected void post(final String action, final int requestCode, final String token, final Map params, final Type type) {
        if (!isNetworkAvailable(mActivity)) {
            view.showShortToast("当前网络不可用！");
            return;
        }
        // The singleton is shared by all presenters; whichever request runs first initialises it
        // with the application context and the base URL.
        if (NetWorkRequest.getInstance() == null) {
            NetWorkRequest.setsInstance(new NetWorkRequest());
            NetWorkRequest.getInstance().init(mActivity.getApplicationContext(), "http://203.0.113.10:8092/api/");
        }
        // An empty params map gets one fixed entry added before sending, so the request never
        // carries an empty map; this changes the caller's own map.
        if (params.isEmpty())
            params.put("asdfasfsadfgsda", "fdsaasdgasdg");
        apiService = NetWorkRequest.getInstance().apiService;
        call(apiService.executePost(action, token, params), requestCode, type);
    }

    /**
     * 请求数据
     *
     * @param requestCode
     * @param params
     */
    protected void post(final String action, final int requestCode, final String token, final Map params) {
        if (!isNetworkAvailable(mActivity)) {
            view.showShortToast("当前网络不可用！");
            return;
        }
        if (NetWorkRequest.getInstance() == null) {
            NetWorkRequest.setsInstance(new NetWorkRequest());
            NetWorkRequest.getInstance().init(mActivity.getApplicationContext(), "http://203.0.113.10:8092/api/");
        }
        apiService = NetWorkRequest.getInstance().apiService;
        // Uses the untyped callback, so the view receives the response object as a JSON string.
        call(apiService.executePost(action, token, params), requestCode);
    }

    /**
     * 上传图片
     *
     * @param requestCode
     * @param params
     * @param files
     * @param type
     */
    protected void UploadFile(final int requestCode, final String action, String token, Map params, Map<String, File> files, final Type type) {
        if (!isNetworkAvailable(mActivity)) {
            view.showShortToast("当前网络不可用！");
            return;
        }
        if (NetWorkRequest.getInstance() == null) {
            NetWorkRequest.setsInstance(new NetWorkRequest());
            NetWorkRequest.getInstance().init(mActivity.getApplicationContext(), "http://203.0.113.10:8092/api/");
        }
        apiService = NetWorkRequest.getInstance().apiService;
        // Files and params are combined into one multipart form body.
        call(apiService.uploadFileWithRequestBody(action, token, filesToMultipartBody(files, params)), requestCode, type);
    }

    public static MultipartBody filesToMultipartBody(Map<String, File> files, Map<String, String> params) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        if (files != null && !files.isEmpty()) {
            for (String key : files.keySet()) {
                // Every file is sent as image/png whatever its contents, and its part filename is
                // the current time in milliseconds plus .png, e.g. a time of 123456 ms gives
                // 123456.png. Files added in the same millisecond therefore share a filename under
                // different keys.
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), files.get(key));
                builder.addFormDataPart(key, new Date().getTime() + ".png", requestBody);
            }
        }
        if (params != null) {
            for (String key : params.keySet()) {
                // Params become plain text form fields after the file parts.
                builder.addFormDataPart(key, params.get(key));
            }
        }
        builder.setType(MultipartBody.FORM);
        return builder.build();
    }

    /**
     * @param call
     * @param requestCode 请求代码
     */
    private void call(Call<BaseRP> call, final int requestCode) {

        call.enqueue(new Callback<BaseRP>() {
            @Override
            public void onResponse(Call<BaseRP> baseRPCall, Response<BaseRP> response) {
                LogUtils.e(gson.toJson(response.body()));
                // A null body returns before httpFinish, so no finish callback is made for it; an
                // error code still reaches httpFinish after its toast.
                if (response.body() == null) return;
                if (response.body().getCode() == 100) {
                    if (response.body().getObject() != null) {//判断object不为空
                        LogUtils.e(gson.toJson(response.body().getObject()));
                        // The object is re-serialised to a JSON string; a null object is reported
                        // as an empty string.
                        view.returnData(requestCode, gson.toJson(response.body().getObject()));
                    } else {
                        view.returnData(requestCode, "");
                    }
                } else {
                    view.showShortToast(response.body().getInfo());
                }
                view.httpFinish();
            }

            @Override
            public void onFailure(Call<BaseRP> baseRPCall, Throwable t) {
                LogUtils.e("失败" + t.toString());
                view.httpFinish();
            }
        });
    }


    /**
     * @param call
     * @param requestCode 请求代码
     */
    private void call(Call<BaseRP> call, final int requestCode, final Type type) {

        call.enqueue(new Callback<BaseRP>() {
            @Override
            public void onResponse(Call<BaseRP> baseRPCall, Response<BaseRP> response) {

                LogUtils.v(gson.toJson(response.body()));
                // Here httpFinish runs first, before the body is checked and before returnData, so
                // every response reaches it, a null body included.
                view.httpFinish();
                //判断是否为空
                if (response.body() == null) return;
                //判断请求是否成功
                if (response.body().getCode() == 100) {
                    if (response.body().getObject() != null) {
                        response.body().getObject().toString();
                        LogUtils.e(gson.toJson(response.body().getObject()));
                        // The object is turned back into JSON and parsed as type, converting
                        // Gson's generic form of it into the requested class.
                        view.returnData(requestCode, gson.fromJson(gson.toJson(response.body().getObject()), type));
                    } else {
                        view.returnData(requestCode, "");
                    }
                } else {

                    view.showShortToast(response.body().getInfo());
                }
            }

            @Override
            public void onFailure(Call<BaseRP> baseRPCall, Throwable t) {
                LogUtils.e("失败" + t.toString());
                view.httpFinish();
            }
        });
    }

    protected void returnData(int requestCode, String string) {

    }
}
