/*
 * Declares Retrofit calls that each take the full endpoint address at call time through @Url, so
 * one interface serves every endpoint. The two calls that send a token header decode the reply
 * into BaseRP; the form call returns the raw body as a String.
 */
package com.rm.orchard.httputils.api;

import com.rm.orchard.base.BaseRP;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

public interface ApiService {
    /**
     * Each map entry is sent as one text part of a multipart body.
     */
    @Multipart
    @POST
    Call<BaseRP>executePost(@Url String url,
                            @Header("token")String token,
                            @PartMap Map<String, String> maps);
    @FormUrlEncoded
    @POST
    Call<String>executePostString(@Url String url,
                                   @FieldMap Map<String, String> maps);
    /**
     * The caller builds the whole multipart body, so it can include file parts alongside text.
     */
    @POST
    Call<BaseRP>uploadFileWithRequestBody(@Url String url,
                                          @Header("token")String token,
                                          @Body MultipartBody multipartBody);
}
