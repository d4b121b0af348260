/*
 * Routes and records OneSignal push notifications by matching their url payload against the chat,
 * anchor-online, system-message and free-card URLs from URLProvider. On receipt,
 * onNotificationReceived files each Android notification id in AppPreferences under a category key
 * ("1", "2_<chatbox>", "3", "4", "5" or "0") and tracks push_msg_received. removeNotifications
 * later reads the same keys to dismiss and forget those ids. On a click, handlePushClick waits one
 * second, then routePushClick opens AltezaMainActivity with the matching type number and tracks
 * push_msg_clicked.
 */
package com.alteza.app.push

import android.text.TextUtils
import com.alteza.app.AltezaApplication
import com.alteza.app.AltezaMainActivity
import com.alteza.app.base.AppPreferences
import com.alteza.app.base.URLProvider
import com.onesignal.OSNotification
import com.onesignal.OneSignal
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import utils.LogoutObserver
import util.ToastUtils
import java.util.concurrent.TimeUnit

class PushNotificationHandler {

    companion object {

        /**
         * 对通知消息点击后的行为进行处理，从而实现任务跳转
         */
        private fun routePushClick(
            url: String,
            chatboxId: Ref.ObjectRef<String?>,
            speechId: Ref.ObjectRef<String?>,
            params: HashMap<String, Any>,
            title: String?
        ) {
            // The checks run in order and the first match wins, so a URL that contains several
            // targets is routed by the earliest one; a URL that matches none opens nothing but is
            // still tracked below.
            if (urlMatches(url, URLProvider.CHAT_URL())) {
                chatboxId.element = ToastUtils.getParam(url, "c")
                speechId.element = ToastUtils.getParam(url, "s")
                // No "c" param opens openFromPush(1); otherwise openFromPush(2) gets the id as a Long.
                if (chatboxId.element.isNullOrEmpty()) {
                    AltezaMainActivity.openFromPush(1)
                } else {
                    // A non-numeric c value makes toLong throw, and the exception is swallowed, so
                    // no screen opens; chatboxId stays set and is still reported in params.
                    try {
                        AltezaMainActivity.openFromPush(
                            2,
                            chatboxId.element!!.toLong()
                        )
                    } catch (e: Exception) {
                    }
                }
            } else if (urlMatches(url, URLProvider.ANCHOR_ONLINE_URL())) {
                AltezaMainActivity.openFromPush(3)
            } else if (urlMatches(url, URLProvider.SYS_MSG_URL())) {
                AltezaMainActivity.openFromPush(4)
            } else if (urlMatches(url, URLProvider.FREE_CARD_URL())) {
                AltezaMainActivity.openFromPush(5)
            }
            // Only non-empty ids go into params; handlePushClick starts both holders as empty
            // strings, so non-chat URLs add neither key.
            if (speechId.element?.isNotEmpty() == true) {
                params["speechId"] = speechId.element!!
            }
            if (chatboxId.element?.isNotEmpty() == true) {
                params["chatboxId"] = chatboxId.element!!
            }
            params["url"] = url
            if (chatboxId.element?.isNotEmpty() == true) {
                params["chatboxId"] = chatboxId.element!!
            }
            params["title"] = title ?: ""
            AltezaApplication.getApplicationInstance().trackEvent("push_msg_clicked", params)
        }

        /**
         * The preference key is "2_<id>" for type 2 and the bare type number otherwise, the same
         * keys onNotificationReceived writes; for example, type 2 with id 42 reads key "2_42", and
         * a stored "101,102" dismisses notifications 101 and 102. The id is ignored for other
         * types, and an empty list leaves everything untouched.
         */
        fun removeNotifications(type: Int, id: Long = 0) {
            val ids = AppPreferences.getPushNotificationIds(if (type == 2) "2_$id" else "$type")
            if (!TextUtils.isEmpty(ids)) {
                val idStrs = ids.split(",")
                for (idStr in idStrs) {
                    // An entry that is not an integer throws and is skipped, so the remaining
                    // entries are still removed and the list is cleared afterwards.
                    try {
                        OneSignal.removeNotification(idStr.toInt())
                    } catch (e: Exception) {
                    }
                }
                if (type == 2) {
                    AppPreferences.clearPushNotificationIds("2_$id")
                } else {
                    AppPreferences.clearPushNotificationIds("$type")
                }
            }
        }

        fun urlMatches(urlPush: String, urlAim: String): Boolean {
            if ("offline" == "googleplay") {//如果是googleplay市场，则需移除urlAim前面的20个字符
                if (urlPush.startsWith(
                        urlAim.subSequence(
                            20,
                            urlAim.length
                        ), true
                    )
                ) {
                    return true
                }
            }
            // A case-insensitive substring test: a push URL that contains the target anywhere,
            // even with extra path or query text, counts as a match.
            return urlPush.contains(urlAim, true)
        }

        fun handlePushClick(url: String?, title: String?) {
            // Clicks that arrive while logged out, or without a url, are dropped, so nothing is
            // opened or tracked.
            if (!AltezaApplication.getApplicationInstance().isLoggedIn) return
            if (url.isNullOrEmpty()) return
            url?.let {
                val speechId = Ref.ObjectRef<String?>()
                speechId.element = ""
                val chatboxId = Ref.ObjectRef<String?>()
                chatboxId.element = ""
                val params = hashMapOf<String, Any>()

                // 延迟一秒后再处理跳转
                Observable.empty<Any>().delay(1000L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io()).doOnComplete {
                    // Routing runs in doOnComplete because the empty Observable emits only a
                    // completion, which delay holds back by 1000 ms; delay uses RxJava's
                    // computation scheduler by default, so openFromPush is called off the main
                    // thread.
                    routePushClick(it, chatboxId, speechId, params, title)
                }.subscribe(LogoutObserver())
            }
        }

        fun onNotificationReceived(notification: OSNotification) {
            val params = hashMapOf<String, Any>()

            notification.additionalData?.let {
                // Because optString falls back to null, a payload without a url records no
                // notification id and adds no url or id params.
                var url: String? = it.optString("url", null)
                if (url != null) {
                    var speechId = ""
                    var chatboxId = ""
                    // The category keys mirror routePushClick's openFromPush numbers: "1" for a
                    // chat URL without c, "2_<c>" for each chatbox, "3" for anchor online, "4" for
                    // system messages, "5" for the free card and "0" for any other URL.
                    if (urlMatches(url, URLProvider.CHAT_URL())) {
                        chatboxId = ToastUtils.getParam(url, "c")
                        speechId = ToastUtils.getParam(url, "s")
                        if (chatboxId.isNullOrEmpty()) {
                            AppPreferences.addPushNotificationId(
                                notification.androidNotificationId,
                                "1"
                            )
                        } else {
                            AppPreferences.addPushNotificationId(
                                notification.androidNotificationId,
                                "2_$chatboxId"
                            )
                        }
                    } else {
                        if (urlMatches(url, URLProvider.ANCHOR_ONLINE_URL())) {
                            AppPreferences.addPushNotificationId(
                                notification.androidNotificationId,
                                "3"
                            )
                        } else if (urlMatches(url, URLProvider.SYS_MSG_URL())) {
                            AppPreferences.addPushNotificationId(
                                notification.androidNotificationId,
                                "4"
                            )
                        } else if (urlMatches(url, URLProvider.FREE_CARD_URL())) {
                            AppPreferences.addPushNotificationId(
                                notification.androidNotificationId,
                                "5"
                            )
                        } else {
                            AppPreferences.addPushNotificationId(
                                notification.androidNotificationId,
                                "0"
                            )
                        }
                    }
                    if (speechId.isNotEmpty()) {
                        params["speechId"] = speechId
                    }
                    if (chatboxId.isNotEmpty()) {
                        params["chatboxId"] = chatboxId
                    }
                    params["url"] = url
                }
            }

            // The title falls back to the body; with neither, the event is tracked without a title
            // key, unlike push_msg_clicked.
            if (notification.title.isNullOrEmpty().not()) {
                params["title"] = notification.title!!
            } else if (notification.body.isNullOrEmpty().not()) {
                params["title"] = notification.body!!
            }

            AltezaApplication.getApplicationInstance().trackEvent(
                "push_msg_received",
                params
            )
        }
    }
}
