package com.alteza.http.api;

import com.alteza.http.model.CommonLoginData;
import com.alteza.http.rsp.CommonRsp;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** The app's HTTP API (Retrofit); each call answers a CommonRsp. */
public interface CommonApi {
    @FormUrlEncoded
    @POST("login/quick")
    Observable<CommonRsp<CommonLoginData>> quickLogin(@Field("info") String info);

    /** platform 1 is Android; type 5 Google, 6 Facebook, 8 Yandex. */
    @FormUrlEncoded
    @POST("login/social")
    Observable<CommonRsp<CommonLoginData>> socialLogin(@Field("platform") int platform, @Field("type") int type,
            @Field("token") String token, @Field("info") String info);

    /** The id is the account's number with a leading "+". */
    @FormUrlEncoded
    @POST("login/account")
    Observable<CommonRsp<CommonLoginData>> accountLogin(@Field("account") String account, @Field("password") String password,
            @Field("info") String info);
}
