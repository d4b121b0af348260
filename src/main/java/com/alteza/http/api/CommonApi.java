package com.alteza.http.api;

import com.alteza.http.model.CommonLoginData;
import com.alteza.http.rsp.CommonRsp;

import com.alteza.http.model.HttpImage;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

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

    /** gender: 0 none, 1 male, 2 female; birthday yyyy-MM-dd; avatarId 0 for none. */
    @FormUrlEncoded
    @POST("user/fill_profile")
    Observable<CommonRsp<CommonLoginData>> fillProfile(@Field("nickname") String nickname, @Field("gender") int gender,
            @Field("birthday") String birthday, @Field("avatar_id") long avatarId);

    @Multipart
    @POST("upload/image")
    Observable<CommonRsp<HttpImage>> uploadImage(@Part MultipartBody.Part file);

    /** Today's rewarded ads; device_id is the device's day (yyyy-MM-dd), time_zone its zone id. */
    @FormUrlEncoded
    @POST("ads/info")
    Observable<CommonRsp<com.alteza.app.data.AdsResp>> getAdsInfo(@Field("device_id") String deviceId, @Field("time_zone") String timeZone);

    /** Claims one watched ad's coins with the token of the last ads/info or claim reply. */
    @FormUrlEncoded
    @POST("ads/claim")
    Observable<CommonRsp<com.alteza.app.data.AdsResp>> claimAdsReward(@Field("device_id") String deviceId, @Field("time_zone") String timeZone,
            @Field("token") String token);

    /** The packages on sale: account_type 1 coins, 9 VIP. */
    @FormUrlEncoded
    @POST("pay/products")
    Observable<CommonRsp<java.util.List<com.alteza.app.data.CoinChargeData>>> getChargeList(@Field("account_type") int accountType);

    /** Opens an unpaid order for a package (its CoinChargeData.id). */
    @FormUrlEncoded
    @POST("pay/create_order")
    Observable<CommonRsp<com.alteza.app.data.PayOrder>> createPayOrder(@Field("product_id") int productId);

    /** The server checks a paid order with the store's purchase token and grants its coins or VIP. */
    @FormUrlEncoded
    @POST("pay/check_order")
    Observable<CommonRsp<com.alteza.app.data.PayOrder>> checkPayOrder(@Field("order_id") long orderId, @Field("purchase_token") String purchaseToken);
}
