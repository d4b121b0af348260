/*
 * Reads and writes app settings kept in two SharedPreferences stores, the application's user
 * preferences and its default preferences, with each key bound to one store by the accessor that
 * uses it. Most methods are get/put pairs that write with apply(), so the write to disk is
 * asynchronous while a read right after sees the new value in memory. Pending pay-check orders,
 * the latest system notice and the profile extension are kept as JSON through JsonUtils and parsed
 * on read. Pay-check orders older than two days are pruned whenever they are read, and
 * clearUserInfo resets the cached profile along with the session and secret key.
 */
package com.alteza.app.base;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alteza.app.AltezaApplication;
import com.alteza.app.R;
import com.alteza.app.data.PayCheckOrder;
import com.alteza.app.data.PayCheckOrders;
import com.alteza.app.data.SysNotifyLatestInfo;
import com.alteza.app.data.User;
import com.alteza.app.data.UserExtend;
import com.alteza.base.BaseApplication;

import java.util.Calendar;
import java.util.Iterator;
import java.util.Map;

import util.ToastUtils;
import v7.JsonUtils;

/**
 * All members are static and the class keeps no state of its own; every value lives in the
 * preferences stores named by the keys below.
 */
public class AppPreferences {
    /**
     * These strings are the stored key names; renaming one makes values already saved under the
     * old name unreachable, so reads fall back to their defaults.
     */
    private static final String KEY_FIRST_CHARGE_FLOAT_END_TIME = "alteza_first_charge_float_end_time";
    /**
     * Prefix only: getLotteryAcShowed and saveLotteryAcShowed append the activity id to build one
     * key per activity.
     */
    private static final String KEY_LOTTERY_AC_HAS_SHOWED = "alteza_lottery_ac_has_showed_";
    private static final String KEY_APP_UPDATE_NEEDED = "alteza_app_update_needed";
    private static final String KEY_APP_UPDATE_URL = "alteza_app_update_url";
    private static final String KEY_APP_UPDATE_DESC = "alteza_app_update_desc";
    private static final String KEY_SESSION = "alteza_session";
    private static final String KEY_INSTALL_BEGIN_TIMESTAMP = "alteza_install_begin_timestamp_seconds";
    private static final String KEY_INSTALL_REFERRER = "alteza_install_referrer";
    private static final String KEY_REFERRER_CLICK_TIMESTAMP = "alteza_referrer_click_timestamp_seconds";
    private static final String KEY_UPLOADED_ADJUST_INFO = "alteza_uploaded_adjust_info";
    private static final String KEY_INSTANT_EXPERIENCE_LAUNCHED = "alteza_instant_experience_launched";
    private static final String KEY_SECRETKEY = "alteza_secretKey";
    private static final String KEY_FEED_FOLLOWER_HAS_UNREADCOUNT = "alteza_feed_follower_has_unreaad_count";
    private static final String KEY_ACTIVITY_HAS_UNREADCOUNT = "alteza_activity_has_unread_count";
    private static final String KEY_SYSTEM_NOTIFY_IM_DRAFT = "alteza_system_notify_im_draft";
    private static final String KEY_ENTER_APP_TIME = "enter_app_time";
    private static final String KEY_LAST_AUTH_APP_VERSION = "alteza_last_auth_app_version";
    private static final String KEY_UPLOAD_VOICE_TOKEN = "alteza_upload_voice_token";
    private static final String KEY_UPLOAD_IMG_TOKEN = "alteza_upload_img_token";
    private static final String KEY_UPLOAD_VIDEO_TOKEN = "alteza_upload_video_token";
    private static final String KEY_UPLOAD_TOKEN_EXPIRE_TIME = "alteza_upload_token_expire_time";
    private static final String KEY_PAY_ORDER_CHECK_UPLOAD_ADJUST = "alteza_pay_order_check_upload_adjust";
    private static final String KEY_IS_NEW_MATCH = "alteza_has_new_match";
    private static final String KEY_CHECK_GOLD_AWARD = "alteza_check_gold_award";
    private static final String KEY_FREE_SEND_MESSAGE_COUNT = "alteza_im_free_send_message_count";
    private static final String KEY_FEED_NOTIFY_TITLE = "alteza_feed_notify_title";
    private static final String KEY_FEED_NOTIFY_UNREAD_COUNT = "alteza_feed_notify_unread_count";
    private static final String KEY_FEED_NOTIFY_UPDATE_TIME = "alteza_feed_notify_update_time";
    private static final String KEY_FEED_NOTIFY_SNAP_TYPE = "alteza_feed_notify_snap_type";
    private static final String KEY_SYS_NOTIFY_LAST_INFO = "alteza_sys_notify_last_info";
    private static final String KEY_MY_USER_INFO_UID = "alteza_my_user_info_uid";
    private static final String KEY_MY_USER_INFO_UCODE = "alteza_my_user_info_ucode";
    private static final String KEY_MY_USER_INFO_UNAME = "alteza_my_user_info_uname";
    private static final String KEY_MY_USER_INFO_AVATARURL = "alteza_my_user_info_avatarUrl";
    private static final String KEY_MY_USER_INFO_AVATARID = "alteza_my_user_info_avatarId";
    private static final String KEY_MY_USER_INFO_STATUS = "alteza_my_user_info_status";
    private static final String KEY_MY_USER_INFO_GENDER = "alteza_my_user_info_gender";
    private static final String KEY_MY_USER_INFO_BIRTHDAY = "alteza_my_user_info_birthday";
    private static final String KEY_MY_USER_INFO_TOPIC_COUNT = "alteza_my_user_info_topic_count";
    private static final String KEY_MY_USER_INFO_CIRCLE_COUNT = "alteza_my_user_info_circle_count";
    private static final String KEY_MY_USER_INFO_FOLLOW_COUNT = "alteza_my_user_info_follow_count";
    private static final String KEY_MY_USER_INFO_FOLLOWER_COUNT = "alteza_my_user_info_follower_count";
    private static final String KEY_MY_USER_INFO_MOBILE = "alteza_my_user_info_mobile";
    private static final String KEY_MY_USER_INFO_COVER_URL = "alteza_my_user_info_cover_url";
    private static final String KEY_MY_USER_INFO_SIGNATURE = "alteza_my_user_info_signature";
    private static final String KEY_MY_USER_INFO_HAS_PWD = "alteza_my_user_info_has_pwd";
    private static final String KEY_MY_USER_INFO_AREA = "alteza_my_user_info_area";
    private static final String KEY_MY_USER_INFO_CONSTELLATION = "alteza_my_user_info_constellation";
    private static final String KEY_MY_USER_INFO_EXTEND = "alteza_my_user_info_extend";
    /**
     * Prefix only: the caller's group string is appended, giving a separate id list per group.
     */
    private static final String KEY_PUSH_NOTIFICATION_IDS = "alteza_push_notification_ids_";
    private static final String KEY_OPERATIONAL_ACTIVITY = "alteza_operational_activity";

    /**
     * Returns 0 when no end time has been saved.
     */
    public static long getFirstChargeFloatEndTime() {
        return AltezaApplication.getInstance().getUserPreferences().getLong(KEY_FIRST_CHARGE_FLOAT_END_TIME, 0);
    }

    public static void saveFirstChargeFloatEndTime(long endTime) {
        AltezaApplication.getInstance().getUserPreferences().edit().putLong(KEY_FIRST_CHARGE_FLOAT_END_TIME, endTime).apply();
    }

    /**
     * 获取活动是否弹过窗
     *
     */
    public static Boolean getLotteryAcShowed(long activityId) {
        // The key is the prefix plus the id, so activity 42 uses "alteza_lottery_ac_has_showed_42".
        // An id never saved reads false.
        return AltezaApplication.getInstance().getUserPreferences().getBoolean(KEY_LOTTERY_AC_HAS_SHOWED + activityId, false);
    }

    public static void saveLotteryAcShowed(long activityId,boolean isShowed) {
        AltezaApplication.getInstance().getUserPreferences().edit().putBoolean(KEY_LOTTERY_AC_HAS_SHOWED + activityId,isShowed).apply();
    }

    /**
     * Lives in the default store, so the value is not tied to the user store.
     */
    public static void saveAppUpdateNeeded(int updateNeeded) {
        BaseApplication.getInstance().getDefaultPreferences().edit().putInt(KEY_APP_UPDATE_NEEDED, updateNeeded).apply();
    }

    /**
     * -1 is returned when nothing has been saved, which keeps it apart from any value a caller
     * stores.
     */
    public static int getAppUpdateNeeded() {
        return BaseApplication.getInstance().getDefaultPreferences().getInt(KEY_APP_UPDATE_NEEDED, -1);
    }

    /**
     * The URL and description go through two separate edits, each applied on its own.
     */
    public static void saveAppUpdateInfo(String updateUrl, String updateDesc) {
        BaseApplication.getInstance().getDefaultPreferences().edit().putString(KEY_APP_UPDATE_URL, updateUrl).apply();
        BaseApplication.getInstance().getDefaultPreferences().edit().putString(KEY_APP_UPDATE_DESC, updateDesc).apply();
    }

    public static String getAppUpdateDesc() {
        return BaseApplication.getInstance().getDefaultPreferences().getString(KEY_APP_UPDATE_DESC, "");
    }

    public static String getAppUpdateUrl() {
        return BaseApplication.getInstance().getDefaultPreferences().getString(KEY_APP_UPDATE_URL, "");
    }

    /**
     * clearUserInfo calls this with an empty string, and getSession then returns "".
     */
    public static void saveSession(String session) {
        BaseApplication.getInstance().getDefaultPreferences().edit().putString(KEY_SESSION, session).apply();
    }

    public static String getSession() {
        return BaseApplication.getInstance().getDefaultPreferences().getString(KEY_SESSION, "");
    }

    public static void saveInstallBeginTimestamp(long timestamp) {
        AltezaApplication.getInstance().getDefaultPreferences().edit().putLong(KEY_INSTALL_BEGIN_TIMESTAMP, timestamp).apply();
    }

    public static long getInstallBeginTimestamp() {
        return AltezaApplication.getInstance().getDefaultPreferences().getLong(KEY_INSTALL_BEGIN_TIMESTAMP, 0);
    }

    /**
     * Generic long values go to the user store; read them back with getLongPref or
     * getLongPrefOrDefault, which read that same store.
     */
    public static void saveLongPref(String key, long value) {
        AltezaApplication.getInstance().getUserPreferences().edit().putLong(key, value).apply();
    }

    public static long getLongPref(String key, long defaultValue) {
        return AltezaApplication.getInstance().getUserPreferences().getLong(key, defaultValue);
    }

    /**
     * Same lookup and same store as getLongPref.
     */
    public static long getLongPrefOrDefault(String key, long defaultValue) {
        return AltezaApplication.getInstance().getUserPreferences().getLong(key, defaultValue);
    }

    /**
     * Generic booleans go to the default store, unlike generic longs, so they must be read with
     * getBooleanPrefOrTrue.
     */
    public static void saveBooleanPref(String key, boolean value) {
        AltezaApplication.getInstance().getDefaultPreferences().edit().putBoolean(key, value).apply();
    }

    /**
     * An absent key reads as true, so a flag counts as on until it is saved as false.
     */
    public static boolean getBooleanPrefOrTrue(String key) {
        return AltezaApplication.getInstance().getDefaultPreferences().getBoolean(key, true);
    }

    public static void saveInstallReferrer(String referrer) {
        AltezaApplication.getInstance().getDefaultPreferences().edit().putString(KEY_INSTALL_REFERRER, referrer).apply();
    }

    /**
     * Returns null rather than "" when absent, so a referrer that was never saved can be told
     * apart from one saved as empty.
     */
    public static String getInstallReferrer() {
        return AltezaApplication.getInstance().getDefaultPreferences().getString(KEY_INSTALL_REFERRER, null);
    }

    public static void saveReferrerClickTimestamp(long timestamp) {
        AltezaApplication.getInstance().getDefaultPreferences().edit().putLong(KEY_REFERRER_CLICK_TIMESTAMP, timestamp).apply();
    }

    public static void saveUploadedAdjustInfo(boolean uploadedAdjust) {
        AltezaApplication.getInstance().getDefaultPreferences().edit().putBoolean(KEY_UPLOADED_ADJUST_INFO, uploadedAdjust).apply();
    }

    public static boolean isUploadedAdjustInfo() {
        return AltezaApplication.getInstance().getDefaultPreferences().getBoolean(KEY_UPLOADED_ADJUST_INFO, false);
    }

    public static long getReferrerClickTimestamp() {
        return AltezaApplication.getInstance().getDefaultPreferences().getLong(KEY_REFERRER_CLICK_TIMESTAMP, 0);
    }

    public static void saveInstantExperienceLaunched(boolean launched) {
        AltezaApplication.getInstance().getDefaultPreferences().edit().putBoolean(KEY_INSTANT_EXPERIENCE_LAUNCHED, launched).apply();
    }

    public static boolean isInstantExperienceLaunched() {
        return AltezaApplication.getInstance().getDefaultPreferences().getBoolean(KEY_INSTANT_EXPERIENCE_LAUNCHED, false);
    }

    /**
     * Writes to the user store exactly as saveLongPref does.
     */
    public static void saveLongPrefCopy(String key, long value) {
        AltezaApplication.getInstance().getUserPreferences().edit().putLong(key, value).apply();
    }

    public static void saveSecretKey(String secretKey) {
        BaseApplication.getInstance().getDefaultPreferences().edit().putString(KEY_SECRETKEY, secretKey).apply();
    }

    /**
     * The saved key is read with DefaultKeyProvider's key as default; the empty check also sends a
     * key saved as "" (as clearUserInfo does) back to that default.
     */
    public static String getSecretKey() {
        String seceretKey = BaseApplication.getInstance().getDefaultPreferences().getString(KEY_SECRETKEY, DefaultKeyProvider.getDefaultSecretKey());
        if (TextUtils.isEmpty(seceretKey)) {
            return DefaultKeyProvider.getDefaultSecretKey();
        }
        return seceretKey;
    }

    /**
     * Only a setter exists here for this count and for the activity count below.
     */
    public static void saveFeedFollowerUnreadCount(int count) {
        AltezaApplication.getInstance().getUserPreferences().edit().putInt(KEY_FEED_FOLLOWER_HAS_UNREADCOUNT, count).apply();
    }

    public static void saveActivityUnreadCount(int count) {
        AltezaApplication.getInstance().getUserPreferences().edit().putInt(KEY_ACTIVITY_HAS_UNREADCOUNT, count).apply();
    }

    /**
     * 系统通知收件箱消息草稿
     */
    public static void saveSystemNotifyImDraft(String systemNotifyImDraft) {
        AltezaApplication.getInstance().getUserPreferences().edit().putString(KEY_SYSTEM_NOTIFY_IM_DRAFT, systemNotifyImDraft).apply();
    }

    public static String getSystemNotifyImDraft() {
        return AltezaApplication.getInstance().getUserPreferences().getString(KEY_SYSTEM_NOTIFY_IM_DRAFT, "");
    }

    /**
     * 增加一个进入APP的次数
     */
    public static void incrementEnterAppTime() {
        // Read-modify-write on the stored count: from an absent key the first call stores 1, the
        // next 2.
        long times = getEnterAppTime();
        times += 1;
        saveEnterAppTime(times);
    }

    public static long getEnterAppTime() {
        return AltezaApplication.getInstance().getUserPreferences().getLong(KEY_ENTER_APP_TIME, 0);
    }

    public static void saveEnterAppTime(long times) {
        AltezaApplication.getInstance().getUserPreferences().edit().putLong(KEY_ENTER_APP_TIME, times).apply();
    }

    public static void saveLastAuthAppVersion(String version) {
        AltezaApplication.getInstance().getUserPreferences().edit().putString(KEY_LAST_AUTH_APP_VERSION, version).apply();
    }

    public static void saveUploadVoiceToken(String voiceToken) {
        // The token is passed through ToastUtils.encode before storing, and getUploadVoiceToken
        // returns the stored form as is; the image and video tokens below follow the same pattern.
        AltezaApplication.getInstance().getUserPreferences().edit().putString(KEY_UPLOAD_VOICE_TOKEN, ToastUtils.encode(voiceToken)).apply();
    }

    public static String getUploadVoiceToken() {
        return AltezaApplication.getInstance().getUserPreferences().getString(KEY_UPLOAD_VOICE_TOKEN, "");
    }

    public static void saveUploadImgToken(String imgToken) {
        AltezaApplication.getInstance().getUserPreferences().edit().putString(KEY_UPLOAD_IMG_TOKEN, ToastUtils.encode(imgToken)).apply();
    }

    public static String getUploadImgToken() {
        return AltezaApplication.getInstance().getUserPreferences().getString(KEY_UPLOAD_IMG_TOKEN, "");
    }

    public static void saveUploadVideoToken(String videoToken) {
        AltezaApplication.getInstance().getUserPreferences().edit().putString(KEY_UPLOAD_VIDEO_TOKEN, ToastUtils.encode(videoToken)).apply();
    }

    public static String getUploadVideoToken() {
        return AltezaApplication.getInstance().getUserPreferences().getString(KEY_UPLOAD_VIDEO_TOKEN, "");
    }

    public static void saveUploadTokenExpireTime(long expireTime) {
        AltezaApplication.getInstance().getUserPreferences().edit().putLong(KEY_UPLOAD_TOKEN_EXPIRE_TIME, expireTime).apply();
    }

    /**
     * Returns 0 when no expiry has been saved.
     */
    public static long getUploadTokenExpireTime() {
        return AltezaApplication.getInstance().getUserPreferences().getLong(KEY_UPLOAD_TOKEN_EXPIRE_TIME, 0);
    }

    /**
     * Stamps a new record with the current time, loads the stored map (which also prunes stale
     * entries), puts the record under its id and writes the whole map back as JSON; adding an id
     * again replaces its record and resets its timestamp.
     */
    public static void addCheckOrder(Long payOrderId, int callTimes) {
        new StringBuilder().append("AltezaSharedPreferences addCheckOrder payOrderId :").append(payOrderId);
        PayCheckOrder checkOrder = new PayCheckOrder(payOrderId, System.currentTimeMillis(), callTimes);
        // getCheckOrders gives null when nothing is stored, so an empty container is created for
        // the first order.
        PayCheckOrders checkOrders = getCheckOrders();
        if (checkOrders == null) {
            checkOrders = new PayCheckOrders();
        }
        checkOrders.getOrders().put(payOrderId, checkOrder);
        String checkString = JsonUtils.toJson(checkOrders);
        AltezaApplication.getInstance().getUserPreferences().edit().putString(KEY_PAY_ORDER_CHECK_UPLOAD_ADJUST, checkString).apply();
    }

    /**
     * Returns the removed record, or null when nothing is stored or the id is not in the map; the
     * map is rewritten only when a record was actually removed.
     */
    public static PayCheckOrder removeCheckOrder(Long payOrderId) {
        new StringBuilder().append("AltezaSharedPreferences removeCheckOrder payOrderId :").append(payOrderId);
        PayCheckOrders checkOrders = getCheckOrders();
        if (checkOrders == null) {
            return null;
        }
        PayCheckOrder removeValue = checkOrders.getOrders().remove(payOrderId);
        if (removeValue == null) {
            return removeValue;
        }
        String checkString = JsonUtils.toJson(checkOrders);
        AltezaApplication.getInstance().getUserPreferences().edit().putString(KEY_PAY_ORDER_CHECK_UPLOAD_ADJUST, checkString).apply();
        return removeValue;
    }

    /**
     * An absent or empty string yields null, not an empty container, so callers must check for
     * null.
     */
    public static PayCheckOrders getCheckOrders() {
        String checkString = AltezaApplication.getInstance().getUserPreferences().getString(KEY_PAY_ORDER_CHECK_UPLOAD_ADJUST, "");
        if (TextUtils.isEmpty(checkString)) {
            return null;
        }

        PayCheckOrders checkOrders = JsonUtils.fromJson(checkString, PayCheckOrders.class);
        // Set only when an entry expires, so a read that removes nothing causes no write.
        boolean needSave = false;
        if (checkOrders != null && !checkOrders.getOrders().isEmpty()) {
            // Entries are removed through the iterator so that deleting while iterating does not
            // throw ConcurrentModificationException.
            Iterator<Map.Entry<Long, PayCheckOrder>> iterator = checkOrders.getOrders().entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Long, PayCheckOrder> entry = iterator.next();
                // The limit is 2*24*60*60*1000 = 172,800,000 ms, two days, which fits in an int;
                // an order stamped 49 hours ago (176,400,000 ms) is dropped.
                if ((System.currentTimeMillis() - entry.getValue().getTime()) > 2 * 24 * 60 * 60 * 1000) {
                    needSave = true;
                    iterator.remove();
                }
            }
        }
        if (needSave) {
            String newCheckString = JsonUtils.toJson(checkOrders);
            AltezaApplication.getInstance().getUserPreferences().edit().putString(KEY_PAY_ORDER_CHECK_UPLOAD_ADJUST, newCheckString).apply();
        }
        return checkOrders;
    }

    public static void saveHasNewMatch(boolean isNewMatch) {
        AltezaApplication.getInstance().getUserPreferences().edit().putBoolean(KEY_IS_NEW_MATCH, isNewMatch).apply();
    }

    /**
     * Stores today's day-of-year under key + "_day_of_year" on every call and returns whether it
     * differs from the previous value; the first call ever compares e.g. 45 with -1 and returns
     * true, and a second call on that same day returns false, so checking also uses up the answer
     * for the day.
     */
    public static boolean isNewDay(String key) {
        Calendar calendar = Calendar.getInstance();
        int currentDay = calendar.get(Calendar.DAY_OF_YEAR);
        int lastDay = AltezaApplication.getInstance().getDefaultPreferences().getInt(key + "_day_of_year", -1);
        AltezaApplication.getInstance().getDefaultPreferences().edit().putInt(key + "_day_of_year", currentDay).apply();
        return currentDay != lastDay;
    }

    public static void saveCheckGoldAward(boolean isChecked) {
        AltezaApplication.getInstance().getUserPreferences().edit().putBoolean(KEY_CHECK_GOLD_AWARD, isChecked).apply();
    }

    public static int getFreeSendMessageCount(){
        return AltezaApplication.getInstance().getUserPreferences().getInt(KEY_FREE_SEND_MESSAGE_COUNT, 0);
    }

    /**
     * Returns the same stored count as getFreeSendMessageCount.
     */
    public static int getImSendCount() {
        return getFreeSendMessageCount();
    }

    public static boolean isGoldAwardChecked() {
        return AltezaApplication.getInstance().getUserPreferences().getBoolean(KEY_CHECK_GOLD_AWARD, false);
    }

    /**
     * Adds count to the stored total, which starts at 0 when absent; a negative count lowers it.
     */
    public static void addFreeSendMessageCount(int count){
        int sendMessageCount = getFreeSendMessageCount();
        sendMessageCount += count;
        AltezaApplication.getInstance().getUserPreferences().edit().putInt(KEY_FREE_SEND_MESSAGE_COUNT,sendMessageCount).apply();
    }

    /**
     * The four fields go on one editor and are applied together; a null notifyInfo throws
     * NullPointerException when it is dereferenced.
     */
    public static void saveFeedNotifyInfo(SysNotifyLatestInfo notifyInfo) {
        AltezaApplication.getInstance().getUserPreferences().edit()
            .putString(KEY_FEED_NOTIFY_TITLE, notifyInfo.getTitle())
            .putInt(KEY_FEED_NOTIFY_UNREAD_COUNT, notifyInfo.getUnread_count())
            .putLong(KEY_FEED_NOTIFY_UPDATE_TIME, notifyInfo.getUpdate_time())
            .putInt(KEY_FEED_NOTIFY_SNAP_TYPE, notifyInfo.getSnap_type())
            .apply();
    }

    /**
     * When nothing is stored, a new object is built from the localized no-notify text and the
     * current time without being saved; otherwise the stored JSON is parsed.
     */
    public static SysNotifyLatestInfo getSysNotifyLastInfo() {
        String lastInfo = AltezaApplication.getInstance().getUserPreferences().getString(KEY_SYS_NOTIFY_LAST_INFO, "");
        if (TextUtils.isEmpty(lastInfo)) {
            return new SysNotifyLatestInfo(AltezaApplication.getInstance().getString(R.string.alteza_string_no_notify),System.currentTimeMillis());
        } else {
            return JsonUtils.fromJson(lastInfo, SysNotifyLatestInfo.class);
        }
    }

    public static void saveSysNotifyLastInfo(String lastInfo) {
        AltezaApplication.getInstance().getUserPreferences().edit().putString(KEY_SYS_NOTIFY_LAST_INFO, lastInfo).apply();
    }

    public static int getSysNotifyUnreadCount() {
        SysNotifyLatestInfo info = getSysNotifyLastInfo();
        // Guards against a parse of the stored JSON that yields null, in which case the unread
        // count is 0.
        if (info != null) {
            return info.getUnread_count();
        }
        return 0;
    }

    /**
     * The raw string is read with the no-notify text as its default, so when nothing is stored the
     * comparison matches and nothing is written; otherwise the parsed info has its unread count
     * set to 0 and is saved back as JSON.
     */
    public static void markSysNotifyRead() {
        String lastInfo = AltezaApplication.getInstance().getUserPreferences().getString(KEY_SYS_NOTIFY_LAST_INFO, AltezaApplication.getInstance().getString(R.string.alteza_string_no_notify));
        if (!TextUtils.equals(lastInfo, AltezaApplication.getInstance().getString(R.string.alteza_string_no_notify))) {
            SysNotifyLatestInfo info = JsonUtils.fromJson(lastInfo, SysNotifyLatestInfo.class);
            if (info != null) {
                info.setUnread_count(0);
                saveSysNotifyLastInfo(JsonUtils.toJson(info));
            }
        }
    }

    /**
     * A null user is ignored; all fields are staged on one editor and applied once, so they are
     * written together.
     */
    public static void saveUserInfo(User myUserInfo) {
        if (myUserInfo == null) {
            return;
        }

        SharedPreferences.Editor edit = AltezaApplication.getInstance().getDefaultPreferences().edit();
        edit.putLong(KEY_MY_USER_INFO_UID, myUserInfo.getUid());
        edit.putString(KEY_MY_USER_INFO_UCODE, myUserInfo.getUcode());
        // The stored name comes from getDisplayNameOrNickName, and loadUserInfo puts it back
        // through setNick_name.
        edit.putString(KEY_MY_USER_INFO_UNAME, myUserInfo.getDisplayNameOrNickName());
        edit.putString(KEY_MY_USER_INFO_AVATARURL, myUserInfo.getAvatar_url());
        edit.putLong(KEY_MY_USER_INFO_AVATARID, myUserInfo.getAvatar_id());
        edit.putInt(KEY_MY_USER_INFO_STATUS, myUserInfo.getStatus());
        edit.putInt(KEY_MY_USER_INFO_GENDER, myUserInfo.getGender());
        edit.putString(KEY_MY_USER_INFO_BIRTHDAY, myUserInfo.getBirthday());
        edit.putLong(KEY_MY_USER_INFO_TOPIC_COUNT, myUserInfo.getTopic_count());
        edit.putLong(KEY_MY_USER_INFO_CIRCLE_COUNT, myUserInfo.getCircle_count());
        edit.putLong(KEY_MY_USER_INFO_FOLLOW_COUNT, myUserInfo.getFollow_count());
        edit.putLong(KEY_MY_USER_INFO_FOLLOWER_COUNT, myUserInfo.getFollower_count());
        edit.putString(KEY_MY_USER_INFO_MOBILE, myUserInfo.getMobile());
        edit.putString(KEY_MY_USER_INFO_COVER_URL, myUserInfo.getCover_url());
        edit.putString(KEY_MY_USER_INFO_SIGNATURE, myUserInfo.getSignature());
        edit.putBoolean(KEY_MY_USER_INFO_HAS_PWD,myUserInfo.isHas_pwd());
        edit.putString(KEY_MY_USER_INFO_AREA, myUserInfo.getArea());
        edit.putString(KEY_MY_USER_INFO_CONSTELLATION, myUserInfo.getConstellation());
        // The extension object is stored as a JSON string and parsed back to UserExtend by
        // loadUserInfo.
        edit.putString(KEY_MY_USER_INFO_EXTEND, JsonUtils.toJson(myUserInfo.getExtend()));
        edit.apply();
    }

    /**
     * Always returns a new User; missing fields come back as -1 for numbers, "" for strings and
     * false for has_pwd, so a uid of -1 means no profile is cached.
     */
    public static User loadUserInfo() {
        SharedPreferences sp = AltezaApplication.getInstance().getDefaultPreferences();

        User userInfo = new User();

        long uid = sp.getLong(KEY_MY_USER_INFO_UID, -1);
        String userName = sp.getString(KEY_MY_USER_INFO_UNAME, "");
        String ucode = sp.getString(KEY_MY_USER_INFO_UCODE, "");
        String avatarUrl = sp.getString(KEY_MY_USER_INFO_AVATARURL, "");
        long avatarId = sp.getLong(KEY_MY_USER_INFO_AVATARID, -1L);
        String birthday = sp.getString(KEY_MY_USER_INFO_BIRTHDAY, "");
        String mobile = sp.getString(KEY_MY_USER_INFO_MOBILE, "");
        String coverUrl = sp.getString(KEY_MY_USER_INFO_COVER_URL, "");
        String signature = sp.getString(KEY_MY_USER_INFO_SIGNATURE, "");
        String area = sp.getString(KEY_MY_USER_INFO_AREA, "");
        int gender = sp.getInt(KEY_MY_USER_INFO_GENDER, -1);
        int status = sp.getInt(KEY_MY_USER_INFO_STATUS, -1);

        userInfo.setUid(uid);
        userInfo.setUcode(ucode);
        userInfo.setNick_name(userName);
        userInfo.setAvatar_url(avatarUrl);
        userInfo.setAvatar_id(avatarId);
        userInfo.setBirthday(birthday);
        userInfo.setStatus(status);
        userInfo.setGender(gender);
        userInfo.setMobile(mobile);
        userInfo.setCover_url(coverUrl);
        userInfo.setSignature(signature);
        userInfo.setArea(area);
        userInfo.setConstellation(sp.getString(KEY_MY_USER_INFO_CONSTELLATION, ""));
        // When nothing is stored, or after clearUserInfo, the string parsed here is "".
        userInfo.setExtend(JsonUtils.fromJson(sp.getString(KEY_MY_USER_INFO_EXTEND, ""), UserExtend.class));
        userInfo.setTopic_count(sp.getLong(KEY_MY_USER_INFO_TOPIC_COUNT, -1));
        userInfo.setCircle_count(sp.getLong(KEY_MY_USER_INFO_CIRCLE_COUNT, -1));
        userInfo.setFollow_count(sp.getLong(KEY_MY_USER_INFO_FOLLOW_COUNT, -1));
        userInfo.setFollower_count(sp.getLong(KEY_MY_USER_INFO_FOLLOWER_COUNT, -1));
        userInfo.setHas_pwd(sp.getBoolean(KEY_MY_USER_INFO_HAS_PWD,false));
        return userInfo;
    }

    /**
     * Writes the same values loadUserInfo uses as defaults, so a load after clearing looks like
     * one on a fresh install.
     */
    public static void clearUserInfo() {
        SharedPreferences.Editor edit = AltezaApplication.getInstance().getDefaultPreferences().edit();
        edit.putLong(KEY_MY_USER_INFO_UID, -1);
        edit.putString(KEY_MY_USER_INFO_UCODE, "");
        edit.putString(KEY_MY_USER_INFO_UNAME, "");
        edit.putString(KEY_MY_USER_INFO_AVATARURL, "");
        edit.putLong(KEY_MY_USER_INFO_AVATARID, -1L);
        edit.putInt(KEY_MY_USER_INFO_STATUS, -1);
        edit.putInt(KEY_MY_USER_INFO_GENDER, -1);
        edit.putString(KEY_MY_USER_INFO_BIRTHDAY, "");
        edit.putLong(KEY_MY_USER_INFO_TOPIC_COUNT, -1);
        edit.putLong(KEY_MY_USER_INFO_CIRCLE_COUNT, -1);
        edit.putLong(KEY_MY_USER_INFO_FOLLOW_COUNT, -1);
        edit.putLong(KEY_MY_USER_INFO_FOLLOWER_COUNT, -1);
        edit.putString(KEY_MY_USER_INFO_MOBILE, "");
        edit.putString(KEY_MY_USER_INFO_COVER_URL, "");
        edit.putString(KEY_MY_USER_INFO_SIGNATURE, "");
        edit.putBoolean(KEY_MY_USER_INFO_HAS_PWD,false);
        edit.putString(KEY_MY_USER_INFO_AREA, "");
        edit.putString(KEY_MY_USER_INFO_CONSTELLATION, "");
        edit.putString(KEY_MY_USER_INFO_EXTEND, "");

        // The secret key and session are each written and applied by their own edits, before this
        // editor's changes are applied below.
        saveSecretKey("");
        saveSession("");

        edit.apply();
    }

    /**
     * Keeps the ids as a comma-separated string: with nothing stored, adding 7 stores "7" and then
     * adding 9 stores "7,9"; duplicate ids are appended again.
     */
    public static void addPushNotificationId(int notificationId,String kids) {
        if (TextUtils.isEmpty(getPushNotificationIds(kids))) {
            AltezaApplication.getInstance().getUserPreferences().edit().putString(KEY_PUSH_NOTIFICATION_IDS+kids, "" + notificationId).apply();
        } else {
            AltezaApplication.getInstance().getUserPreferences().edit().putString(KEY_PUSH_NOTIFICATION_IDS+kids, getPushNotificationIds(kids) + "," + notificationId).apply();
        }
    }

    public static String getPushNotificationIds(String kids) {
        return AltezaApplication.getInstance().getUserPreferences().getString(KEY_PUSH_NOTIFICATION_IDS+kids, "");
    }

    /**
     * Clearing writes "" instead of removing the key; getPushNotificationIds returns "" in both
     * cases.
     */
    public static void clearPushNotificationIds(String kids) {
        AltezaApplication.getInstance().getUserPreferences().edit().putString(KEY_PUSH_NOTIFICATION_IDS+kids, "").apply();
    }

    public static void saveOperationalActivity(String activity) {
        AltezaApplication.getInstance().getUserPreferences().edit().putString(KEY_OPERATIONAL_ACTIVITY, activity).apply();
    }

    public static String getOperationalActivity() {
        return AltezaApplication.getInstance().getUserPreferences().getString(KEY_OPERATIONAL_ACTIVITY, "");
    }
}
