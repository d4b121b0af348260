package com.alteza.http.api;

import com.alteza.app.data.FeedBulletItem;
import com.alteza.app.data.FeedItem;
import com.alteza.app.data.RspRecordsParams;
import com.alteza.http.model.CommonLoginData;
import com.alteza.http.rsp.CommonRsp;

import com.alteza.http.model.HttpImage;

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

    /** The gifts lately sent on the feed, under "bullets". */
    @GET("feed/bullets")
    Observable<CommonRsp<Map<String, List<FeedBulletItem>>>> fetchFeedBullets();

    @GET("feed/list")
    Observable<CommonRsp<RspRecordsParams<FeedItem>>> getFeedList(@Query("page") int page, @Query("size") int size);

    @GET("feed/user_list")
    Observable<CommonRsp<RspRecordsParams<FeedItem>>> getUserFeedList(@Query("uid") long uid, @Query("page") int page,
            @Query("size") int size);

    /** type: 1 harassment, 2 cheat, 3 sexual, 4 illegal, 5 other (with a reason). */
    @FormUrlEncoded
    @POST("user/report")
    Observable<CommonRsp<Object>> reportUser(@Field("uid") long uid, @Field("type") int type, @Field("reason") String reason);

    @FormUrlEncoded
    @POST("user/block")
    Observable<CommonRsp<Map<String, Integer>>> blockUser(@Field("uid") long uid);

    @FormUrlEncoded
    @POST("user/unblock")
    Observable<CommonRsp<Map<String, Integer>>> unblockUser(@Field("uid") long uid);
}
