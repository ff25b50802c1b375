/*
 * Holds the Retrofit ApiService and the one OkHttpClient shared by API calls and image loading.
 * The instance is set from outside through setsInstance, and init builds the service on it. Every
 * request passes an interceptor that, when the orchard.server system property parses as a URL,
 * rewrites only the scheme, host and port, keeping path and query.
 */
package com.rm.orchard.httputils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.rm.orchard.httputils.api.ApiService;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Retrofit 网络请求。系统属性 orchard.server（如 http://127.0.0.1:8092）设置后，
 * 所有请求都发往该服务器的同一路径。
 */
public class NetWorkRequest {
    /**
     * Null until setsInstance is called; getInstance just returns it.
     */
    private static NetWorkRequest sInstance;
    private static OkHttpClient sClient;
    public ApiService apiService;

    public static NetWorkRequest getInstance() {
        return sInstance;
    }

    public static void setsInstance(NetWorkRequest instance) {
        sInstance = instance;
    }

    public void init(Context context, String baseUrl) {
        // Retrofit callbacks are posted to the main looper, so response handlers can touch views
        // directly.
        final Handler handler = new Handler(Looper.getMainLooper());
        apiService = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client())
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        handler.post(command);
                    }
                })
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /**
     * 接口和图片共用的 OkHttpClient：设置了服务器时，请求改发到该服务器
     */
    public static synchronized OkHttpClient client() {
        // Created lazily under the class lock, so concurrent first calls still share one client.
        if (sClient == null) {
            sClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request request = chain.request();
                            // The property is read on every request, so changing it redirects
                            // later calls without rebuilding the client.
                            HttpUrl server = HttpUrl.parse(System.getProperty("orchard.server", ""));
                            // An unset, empty or unparsable property leaves the request unchanged.
                            if (server == null) {
                                return chain.proceed(request);
                            }
                            // If no port is given, HttpUrl supplies the scheme default, e.g. 80
                            // for http.
                            HttpUrl url = request.url().newBuilder()
                                    .scheme(server.scheme()).host(server.host()).port(server.port()).build();
                            return chain.proceed(request.newBuilder().url(url).build());
                        }
                    })
                    .build();
        }
        return sClient;
    }
}
