/*
 * Holds a user as the server sends it and as the own user is stored, mostly as plain accessors. A
 * few helpers turn server values into booleans: display-name fallback, int-coded do-not-disturb
 * and follow flags, and gender. The copy constructor copies the profile fields but not the
 * screen-only online status or the profile-page extras. A Parcel carries the whole user as the
 * single string v7.JsonUtils.toJson returns, and CREATOR rebuilds the user from that string with
 * v7.JsonUtils.fromJson.
 */
package com.alteza.app.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A user as the server sends it (snake_case JSON fields), also the own user stored by AppPreferences.
 */
public class User implements Parcelable {
    private long uid;
    private String ucode;
    private String nick_name;
    private String display_name;
    private String avatar_url;
    private long avatar_id;
    private int status;
    private int gender;
    private String birthday;
    private long topic_count;
    private long circle_count;
    private long follow_count;
    private long follower_count;
    private String mobile;
    private String cover_url;
    private String signature;
    private boolean has_pwd;
    private String area;
    private String constellation;
    private UserExtend extend;
    private boolean vip;
    private float balance;
    private String regionCode;
    private ProfileRegion country;
    private int age;
    private long vipExpireTime;
    private int chatPrice;
    private boolean followed;
    private boolean noDisturb;
    /** The online status last applied to this user on screen (not part of the JSON). */
    private transient OnlineStatus onlineStatus;
    private boolean buddyBlocked;

    public User() {
    }

    /** A copy of another user, as the login reply's user is kept. */
    public User(User other) {
        this.uid = other.uid;
        this.ucode = other.ucode;
        this.nick_name = other.nick_name;
        this.display_name = other.display_name;
        this.avatar_url = other.avatar_url;
        this.avatar_id = other.avatar_id;
        this.status = other.status;
        this.gender = other.gender;
        this.birthday = other.birthday;
        this.topic_count = other.topic_count;
        this.circle_count = other.circle_count;
        this.follow_count = other.follow_count;
        this.follower_count = other.follower_count;
        this.mobile = other.mobile;
        this.cover_url = other.cover_url;
        this.signature = other.signature;
        this.has_pwd = other.has_pwd;
        this.area = other.area;
        this.constellation = other.constellation;
        this.extend = other.extend;
        this.vip = other.vip;
        this.balance = other.balance;
        this.regionCode = other.regionCode;
        this.country = other.country;
        this.age = other.age;
        this.vipExpireTime = other.vipExpireTime;
        this.chatPrice = other.chatPrice;
        this.followed = other.followed;
        this.noDisturb = other.noDisturb;
        this.buddyBlocked = other.buddyBlocked;
    }

    /**
     * Falls back to nick_name when display_name is null or "": display "" and nick "Ann" gives
     * "Ann". The result can be null when both are null.
     */
    public String getDisplayNameOrNickName() {
        return TextUtils.isEmpty(display_name) ? nick_name : display_name;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getUcode() {
        return ucode;
    }

    public void setUcode(String ucode) {
        this.ucode = ucode;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public long getAvatar_id() {
        return avatar_id;
    }

    public void setAvatar_id(long avatar_id) {
        this.avatar_id = avatar_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public long getTopic_count() {
        return topic_count;
    }

    public void setTopic_count(long topic_count) {
        this.topic_count = topic_count;
    }

    public long getCircle_count() {
        return circle_count;
    }

    public void setCircle_count(long circle_count) {
        this.circle_count = circle_count;
    }

    public long getFollow_count() {
        return follow_count;
    }

    public void setFollow_count(long follow_count) {
        this.follow_count = follow_count;
    }

    public long getFollower_count() {
        return follower_count;
    }

    public void setFollower_count(long follower_count) {
        this.follower_count = follower_count;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCover_url() {
        return cover_url;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public boolean isHas_pwd() {
        return has_pwd;
    }

    public void setHas_pwd(boolean has_pwd) {
        this.has_pwd = has_pwd;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public UserExtend getExtend() {
        return extend;
    }

    public void setExtend(UserExtend extend) {
        this.extend = extend;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public float getBalance() {
        return balance;
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public ProfileRegion getCountry() {
        return country;
    }

    public void setCountry(ProfileRegion country) {
        this.country = country;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public long getVipExpireTime() {
        return vipExpireTime;
    }

    public void setVipExpireTime(long vipExpireTime) {
        this.vipExpireTime = vipExpireTime;
    }

    public int getChatPrice() {
        return chatPrice;
    }

    public void setChatPrice(int chatPrice) {
        this.chatPrice = chatPrice;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public boolean isNoDisturb() {
        return noDisturb;
    }

    public void setNoDisturb(boolean noDisturb) {
        this.noDisturb = noDisturb;
    }

    /** mode 1 turns do-not-disturb on, 0 off. */
    public void setNoDisturb(int mode) {
        // Only exactly 1 turns the flag on; 0, 2 or any other value sets it false.
        this.noDisturb = mode == 1;
    }

    /** gender 1 is male. */
    public boolean isMale() {
        // Any gender value other than 1, including 0, gives false.
        return gender == 1;
    }

    public OnlineStatus getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(OnlineStatus onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    // The profile page's fields.
    private int height;
    private int weight;
    /**
     * Set only by its own setter; neither the copy constructor nor the follow setters change it.
     */
    private int folloedCount;
    private List<UserProfileMedia> userMedias;
    private List<UserGift> gifts;

    public int getHeight() {
        return height;
    }

    public int getWeight() {
        return weight;
    }

    public int getFolloedCount() {
        return folloedCount;
    }

    public void setFolloedCount(int folloedCount) {
        this.folloedCount = folloedCount;
    }

    /** Whether the own user has blocked this one. */
    public boolean isBuddyBlocked() {
        return buddyBlocked;
    }

    public void setBuddyBlocked(boolean buddyBlocked) {
        this.buddyBlocked = buddyBlocked;
    }

    /** Marks the user blocked (or not) by the own user. */
    public void blockManualy(boolean blocked) {
        // Does nothing beyond setBuddyBlocked, so both calls leave the same state.
        setBuddyBlocked(blocked);
    }

    /** follow 1 follows, 0 not. */
    public void setFollow(int follow) {
        // Any nonzero value counts as following. setFollow(2) sets followed true, while
        // setNoDisturb(2) sets noDisturb false.
        setFollowed(follow != 0);
    }

    public List<UserProfileMedia> getUserMedias() {
        return userMedias;
    }

    public void setUserMedias(List<UserProfileMedia> userMedias) {
        this.userMedias = userMedias;
    }

    public List<UserGift> getGifts() {
        // When gifts is null this returns a new empty list that is not kept. Items added to it are
        // lost; use setGifts to store a list.
        return gifts == null ? new ArrayList<>() : gifts;
    }

    public void setGifts(List<UserGift> gifts) {
        this.gifts = gifts;
    }

    // Parcelled as its JSON.
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the whole user as one string. CREATOR reads exactly one string back, so the two
        // sides must stay paired, and only fields the string holds survive the trip.
        dest.writeString(v7.JsonUtils.toJson(this));
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            // Builds the user from the string rather than through a Parcel-reading constructor, so
            // no such constructor exists to keep in step.
            return v7.JsonUtils.fromJson(in.readString(), User.class);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
