package com.alteza.app;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.alteza.app.base.AppPreferences;
import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.alteza.app.data.AppConfig;
import com.alteza.app.base.CallEventHandler;
import com.alteza.app.base.view.RefreshSpinner;
import com.alteza.app.data.ChatCall;
import com.alteza.app.data.ClientInfo;
import com.alteza.app.data.OnlineStatus;
import com.alteza.app.data.User;
import com.alteza.app.push.PushNotificationHandler;
import com.alteza.app.socket.OnlineStatusManager;
import com.alteza.app.socket.SocketManager;
import com.alteza.app.data.event.AltezaEventProfileUserInfoChanged;
import com.alteza.base.BaseApplication;
import com.alteza.http.api.CommonApi;
import com.onesignal.OneSignal;

import org.greenrobot.eventbus.EventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The application: owns the event bus, the API client and the logged-in user. Reached statically
 * under several names (getInstance(), instance, getApplicationInstance(), ...), all the same object.
 */
public class AltezaApplication extends BaseApplication {
    /** The setting that points the API at a server: a system property, else R.string.alteza_base_url. */
    public static final String BASE_URL_PROPERTY = "alteza.base.url";

    public static AltezaApplication instance;
    public static AltezaApplication applicationInstance;
    public static EventBus eventBus;

    private final ClientInfo clientInfo = new ClientInfo();
    private CommonApi commonApi;
    private User user = new User();
    private final OnlineStatusManager onlineStatusManager = new OnlineStatusManager();
    private static CallEventHandler callEventHandler;
    /** The socket's auth type (2 a logged-in user; -1 while disconnected) and the call the app last knew of. */
    private int accountType = -1;
    private ChatCall chatCall;

    public static AltezaApplication getInstance() {
        return instance;
    }

    public static AltezaApplication getApplicationInstance() {
        return instance;
    }

    public static AltezaApplication getApp() {
        return instance;
    }

    public static EventBus getEventBus() {
        return eventBus;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        applicationInstance = this;
        eventBus = EventBus.getDefault();
        try {
            clientInfo.version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // One call handler for the process (a later application instance, as in tests, takes the earlier one's place).
        if (callEventHandler != null) {
            eventBus.unregister(callEventHandler);
        }
        callEventHandler = new CallEventHandler();
        OneSignal.initWithContext(this);
        OneSignal.setNotificationOpenedHandler(result -> PushNotificationHandler.Companion.handlePushClick(
                result.getNotification().getAdditionalData() == null ? null
                        : result.getNotification().getAdditionalData().optString("url", null),
                result.getNotification().getTitle()));
        loadUserInfo();
        if (isLoggedIn()) {
            onLogin();
        }
    }

    public String getBaseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, getString(R.string.alteza_base_url));
    }

    public synchronized CommonApi getCommonApi() {
        if (commonApi == null) {
            commonApi = new Retrofit.Builder()
                    .baseUrl(getBaseUrl())
                    .client(new OkHttpClient.Builder().addInterceptor(chain -> {
                        // Every request carries the session and is signed with the secret.
                        Request request = chain.request();
                        String ts = String.valueOf(System.currentTimeMillis());
                        return chain.proceed(request.newBuilder()
                                .header("X-Session", AppPreferences.getSession())
                                .header("X-Ts", ts)
                                .header("X-Sign", sign(AppPreferences.getSecretKey(), request.url().encodedPath() + "|" + ts))
                                .build());
                    }).build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(CommonApi.class);
        }
        return commonApi;
    }

    /** HMAC-SHA256 of text with the secret, in hex. */
    public static String sign(String secret, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public CommonApi getApiService() {
        return getCommonApi();
    }

    public ClientInfo getClientInfo() {
        return clientInfo;
    }

    /** The store of the logged-in user's own settings, one file per account. */
    public SharedPreferences getUserPreferences() {
        return getSharedPreferences("alteza_user_" + user.getUid(), MODE_PRIVATE);
    }

    /** Reloads the own user from AppPreferences. */
    public void loadUserInfo() {
        user = AppPreferences.loadUserInfo();
    }

    /** Opens the socket for the logged-in user (the chat store listening to its sync pushes) and reads the app settings. */
    public void onLogin() {
        im.IMManager.getInstance();
        SocketManager.getInstance().connect();
        loadConfig();
    }

    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(AppPreferences.getSession()) && user.getUid() > 0;
    }

    public void disconnectSocket() {
        SocketManager.getInstance().disconnect();
    }

    /** Forgets the account: session, secret and own user. */
    public void logout() {
        disconnectSocket();
        AppPreferences.saveSession("");
        AppPreferences.saveSecretKey("");
        AppPreferences.clearUserInfo();
        loadUserInfo();
    }

    /** The own user (getUser() is taken by Context). */
    public User getUser2() {
        return user;
    }

    public User getLoginUser() {
        return user;
    }

    public long getUid() {
        return user.getUid();
    }

    public long getCurrentUid() {
        return user.getUid();
    }

    public OnlineStatusManager getOnlineStatusManager() {
        return onlineStatusManager;
    }

    /** The last known online state of a user, or null when none was asked for yet. */
    public OnlineStatus getOnlineStatus(Long uid) {
        return onlineStatusManager.getOnlineStatus(uid);
    }

    /** Stores the states and tells the screens (AltezaEventOnlineStatusSync). */
    public void updateOnlineStatuses(ArrayList<OnlineStatus> statuses) {
        onlineStatusManager.update(statuses);
    }

    private AppConfig config;

    /** The server's settings, once loadConfig has read them; null before. */
    public AppConfig getConfig() {
        return config;
    }

    public AppConfig getConfig2() {
        return config;
    }

    public String getUcode() {
        return user.getUcode();
    }

    public String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public void trackEventWithValue(String name, int value) {
        AdjustEvent event = new AdjustEvent(name);
        event.addCallbackParameter("value", String.valueOf(value));
        Adjust.trackEvent(event);
    }

    /** Keeps the own user (in memory and stored) as the server last gave it. */
    public void updateUserInfo(User serverUser) {
        user = serverUser;
        AppPreferences.saveUserInfo(serverUser);
    }

    /**
     * Reloads the own user and the app settings from the server in the background; a changed user
     * is announced with AltezaEventProfileUserInfoChanged. Failures are dropped.
     */
    public void syncUserInfoQuietly() {
        if (!isLoggedIn()) {
            return;
        }
        getCommonApi().getUserInfo(user.getUid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    if (rsp.code == 0 && rsp.data != null && rsp.data.user != null && rsp.data.user.getUid() == user.getUid()) {
                        updateUserInfo(rsp.data.user);
                        eventBus.post(new AltezaEventProfileUserInfoChanged());
                    }
                }, e -> { });
        loadConfig();
    }

    /** Reads the app settings from the server; the screens that show them get the new AppConfig as an event. */
    private void loadConfig() {
        getCommonApi().getAppConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    if (rsp.code == 0 && rsp.data != null) {
                        config = rsp.data;
                        eventBus.post(config);
                    }
                }, e -> { });
    }

    /** The logged-in user's avatar, "" without one. */
    public String getUserHeadUrl() {
        return user.getAvatar_url() == null ? "" : user.getAvatar_url();
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public ChatCall getChatCall() {
        return chatCall;
    }

    public void setChatCall(ChatCall chatCall) {
        this.chatCall = chatCall;
    }

    /** An analytics event with its parameters, through Adjust. */
    public void trackEvent(String name, Map<String, ?> params) {
        AdjustEvent event = new AdjustEvent(name);
        for (Map.Entry<String, ?> param : params.entrySet()) {
            event.addCallbackParameter(param.getKey(), String.valueOf(param.getValue()));
        }
        Adjust.trackEvent(event);
    }

    static {
        // The pull-down and pull-up indicator of every SmartRefreshLayout; with it, load-more is on by default.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new RefreshSpinner(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new RefreshSpinner(context));
    }
}
