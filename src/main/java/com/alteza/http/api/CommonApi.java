package com.alteza.http.api;

import com.alteza.http.model.CommonLoginData;
import com.alteza.http.rsp.CommonRsp;

import com.alteza.http.model.HttpImage;
import com.alteza.app.data.ConfigsBannerResp;
import com.alteza.app.data.RegionVO;
import com.alteza.app.data.RspRecordsParams;
import com.alteza.app.data.User;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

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

    /** The Discover tab's regions, under "regions". */
    @GET("home/regions")
    Observable<CommonRsp<Map<String, List<RegionVO>>>> getRegions();

    /** A setting by key; BANNER_LIST holds the recommend page's banners. */
    @GET("config/get")
    Observable<CommonRsp<ConfigsBannerResp>> getConfig(@Query("key") String key);

    /** Pages count from 1; regionCode null for the own region. */
    @GET("home/recommend")
    Observable<CommonRsp<RspRecordsParams<User>>> getRecommendUsers(@Query("page") int page, @Query("size") int size,
            @Query("region_code") String regionCode);

    @GET("home/discover")
    Observable<CommonRsp<RspRecordsParams<User>>> getDiscoverUsers(@Query("page") int page, @Query("size") int size,
            @Query("region_code") String regionCode);

    /** The users the own user follows. */
    @GET("home/following")
    Observable<CommonRsp<RspRecordsParams<User>>> getRecords(@Query("page") int page, @Query("size") int size);

    /** The users of a speciality collection. */
    @GET("home/collect")
    Observable<CommonRsp<RspRecordsParams<User>>> getCollectAnchorList(@Query("collect_id") long collectId,
            @Query("page") int page, @Query("size") int size);

    /** The own accounts: type 1 coins, type 3 reward. */
    @retrofit2.http.GET("account/list")
    Observable<CommonRsp<com.alteza.app.data.UserAccountList>> getUserAccounts();

    /** Names and heads of some other users (the match page's ring). */
    @retrofit2.http.GET("user/random_avatars")
    Observable<CommonRsp<com.alteza.app.data.RandomAvatars>> getRandomAvatars();

    /** The own coupons of a type (1: chat-call experience cards). */
    @retrofit2.http.GET("coupon/list")
    Observable<CommonRsp<com.alteza.app.data.CouponResp>> getExperienceCard(@retrofit2.http.Query("type") int type);

    /** An online user who is not in a call, to call. */
    @POST("match/user")
    Observable<CommonRsp<com.alteza.app.data.User>> matchUser();
}
