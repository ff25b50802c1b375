/*
 * Makes Glide fetch GlideUrl streams through NetWorkRequest.client(), so image loads pass the same
 * interceptor and go to the same server as API calls.
 */
package com.rm.orchard.httputils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.GlideModule;

import java.io.InputStream;

/**
 * Glide 通过 NetWorkRequest 的 OkHttpClient 加载图片，图片与接口发往同一服务器
 */
public class ServerGlideModule implements GlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {

    }

    @Override
    public void registerComponents(Context context, Glide glide) {
        glide.register(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(NetWorkRequest.client()));
    }
}
