package com.alteza.http.api;

import com.alteza.app.data.AppConfig;
import com.alteza.app.data.DisturbResp;
import com.alteza.app.data.ProfileRegion;
import com.alteza.app.data.RspRecordsBillParams;
import com.alteza.app.data.RspRecordsParams;
import com.alteza.app.data.TransType;
import com.alteza.app.data.User;
import com.alteza.app.data.UserAccountList;
import com.alteza.app.data.UserAccountTrans;
import com.alteza.app.data.UserVisitor;
import com.alteza.app.data.FeedBulletItem;
import com.alteza.app.data.FeedItem;
import com.alteza.http.model.ChatSyncData;
import com.alteza.http.model.CommonLoginData;
import com.alteza.http.rsp.CommonRsp;

import com.alteza.http.model.HttpImage;
import com.alteza.app.data.ConfigsBannerResp;
import com.alteza.app.data.RegionVO;
import com.alteza.app.data.SysNotifyLatestInfo;
import com.alteza.app.data.UserSysnotify;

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
    /** mode 1 turns do-not-disturb on, 0 off. */
    @FormUrlEncoded
    @POST("user/disturb")
    Observable<CommonRsp<DisturbResp>> updateDisturb(@Field("mode") int mode);

    /** The own accounts: type 1 coins, type 3 reward. */
    @GET("account/list")
    Observable<CommonRsp<UserAccountList>> getUserAccounts();

    @GET("user/info")
    Observable<CommonRsp<CommonLoginData>> getUserInfo(@Query("uid") long uid);

    @GET("app/config")
    Observable<CommonRsp<AppConfig>> getAppConfig();

    /** Changes the own profile: only the fields given (not null) change. */
    @FormUrlEncoded
    @POST("user/update_profile")
    Observable<CommonRsp<CommonLoginData>> updateProfile(@Field("nickname") String nickname, @Field("birthday") String birthday,
            @Field("avatar_id") Long avatarId, @Field("country_region_id") Long countryRegionId);

    /** data["countryRegions"]: the countries a user may pick. */
    @GET("region/list")
    Observable<CommonRsp<Map<String, List<ProfileRegion>>>> getRegions(@Query("language") String language);

    @POST("user/logout")
    Observable<CommonRsp<Object>> logout();

    /** Disables the own account: it is logged out and later logins are refused (9040). */
    @POST("user/disable")
    Observable<CommonRsp<Object>> disableAccount();

    /** A new login password for the account of this mobile, proved by the captcha sent to it. */
    @FormUrlEncoded
    @POST("user/reset_password")
    Observable<CommonRsp<Object>> resetPassword(@Field("mobile") String mobile, @Field("captcha") String captcha,
            @Field("password") String password, @Field("type") int type);

    @GET("relation/followers")
    Observable<CommonRsp<RspRecordsParams<User>>> getFollowers(@Query("uid") long uid, @Query("page") int page, @Query("size") int size);

    @GET("relation/followings")
    Observable<CommonRsp<RspRecordsParams<User>>> getFollowings(@Query("uid") long uid, @Query("page") int page, @Query("size") int size);

    /** Ends the follow between the own user and uid, whichever way it goes. */
    @FormUrlEncoded
    @POST("relation/remove")
    Observable<CommonRsp<Object>> removeRelation(@Field("uid") long uid);

    @GET("user/visitors")
    Observable<CommonRsp<RspRecordsParams<UserVisitor>>> getVisitors(@Query("page") int page, @Query("size") int size);

    @GET("user/block_list")
    Observable<CommonRsp<RspRecordsParams<User>>> getBlockList(@Query("page") int page, @Query("size") int size);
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

    /** Bill records of a month (yyyy-MM), newest first, after the record lastId (0 for the first page). */
    @GET("account/bills")
    Observable<CommonRsp<RspRecordsBillParams<UserAccountTrans, TransType>>> getBillRecords(@Query("account_type") int accountType,
            @Query("trans_type") long transType, @Query("month") String month, @Query("last_id") long lastId, @Query("size") int size);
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

    /** Another user's profile with its pictures and videos; the call records the own user's visit. */
    @GET("user/discover")
    Observable<CommonRsp<com.alteza.app.data.UserDiscoverResp>> getUserDiscover(@Query("uid") long uid);

    @FormUrlEncoded
    @POST("relation/follow")
    Observable<CommonRsp<com.alteza.app.data.FollowResp>> followUser(@Field("uid") long uid);

    @FormUrlEncoded
    @POST("relation/unfollow")
    Observable<CommonRsp<com.alteza.app.data.FollowResp>> unfollowUser(@Field("uid") long uid);

    /** Names and heads of some other users (the match page's ring). */
    @retrofit2.http.GET("user/random_avatars")
    Observable<CommonRsp<com.alteza.app.data.RandomAvatars>> getRandomAvatars();

    /** The own coupons of a type (1: chat-call experience cards). */
    @retrofit2.http.GET("coupon/list")
    Observable<CommonRsp<com.alteza.app.data.CouponResp>> getExperienceCard(@retrofit2.http.Query("type") int type);

    /** An online user who is not in a call, to call. */
    @POST("match/user")
    Observable<CommonRsp<com.alteza.app.data.User>> matchUser();

    /** The newest system notification and the unread count (for the chat list's system row). */
    @GET("sysnotify/latest")
    Observable<CommonRsp<SysNotifyLatestInfo>> getSysNotifyLatest();

    /** A page of system notifications, oldest first; page 1 holds the newest and marks all read. */
    @GET("sysnotify/list")
    Observable<CommonRsp<RspRecordsParams<UserSysnotify>>> getSysNotifyList(@Query("page") int page, @Query("size") int size);

    /** The size notifications before the one of id, oldest first. */
    @GET("sysnotify/before")
    Observable<CommonRsp<RspRecordsParams<UserSysnotify>>> getSysNotifyBefore(@Query("id") long id, @Query("size") int size);

    /** The notifications after the one of id, oldest first. */
    @GET("sysnotify/after")
    Observable<CommonRsp<RspRecordsParams<UserSysnotify>>> getSysNotifyAfter(@Query("id") long id);

    /** The own chat boxes and all their messages, for the chat store to mirror. */
    @GET("chat/sync")
    Observable<CommonRsp<ChatSyncData>> syncChats();

    /** Deletes a message for the own user. */
    @FormUrlEncoded
    @POST("chat/delete_snap")
    Observable<CommonRsp<Object>> deleteSnap(@Field("id") long id);

    /** The gifts one can send, under "gifts". */
    @GET("gift/list")
    Observable<CommonRsp<Map<String, List<com.alteza.app.data.Gift>>>> getGiftList();

    /** The conversation with a user, opened on the server when new. */
    @FormUrlEncoded
    @POST("chat/create")
    Observable<CommonRsp<com.alteza.app.data.ChatBox>> createChatBox(@Field("uid") long uid);

    /** A message into a conversation: the text (type 1) or its JSON; the stored message comes back. */
    @FormUrlEncoded
    @POST("chat/send")
    Observable<CommonRsp<com.alteza.app.data.Snap>> sendChatMessage(@Field("chat_id") long chatId, @Field("type") int type, @Field("content") String content);
}
