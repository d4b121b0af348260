/*
 * Posts the incoming-call notification on one high-importance channel with a ring sound, and opens
 * the system notification settings for that channel. The nested helper does the work and the outer
 * object only forwards to it. The channel is set up lazily on the first notification, and an
 * in-memory flag keeps it from being set up again in the same process. The object also keeps the
 * class names of the two call activities, so callers can check whether an activity belongs to that
 * set.
 */
package com.alteza.app.base

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.alteza.app.AltezaMainActivity
import com.alteza.app.R
import com.alteza.app.ui.call.AltezaPhoneCallNotifyActivity
import com.alteza.app.ui.promotion.AltezaPromotionalCallActivity
import com.alteza.base.BaseApplication

object CallNotifications {

    /**
     * This is filled once in init with the two call activity class names and is only read
     * afterwards.
     */
    private val activityClassNames: HashSet<String> = HashSet()

    init {
        activityClassNames.add(AltezaPhoneCallNotifyActivity::class.java.name)
        activityClassNames.add(AltezaPromotionalCallActivity::class.java.name)
    }

    /**
     * This flag lives only in memory, so each new process builds the channel again. Android keeps
     * the sound and importance of a channel that already exists.
     */
    private var channelInitialized = false

    object CallNotificationHelper {
        fun isNotificationEnabled(): Boolean {
            return NotificationManagerCompat.from(BaseApplication.getContext())
                .areNotificationsEnabled()
        }

        fun cancelNotificationById(context: Context, id: Int) {
            val managerCompat =
                NotificationManagerCompat.from(context)
            managerCompat.cancel(id)
        }

        private fun createChannelIfNeeded(context: Context) {
            // The flag is set inside createChannel even below Android O, where no channel is
            // created, so the check runs the setup at most once per process.
            if (!channelInitialized) {
                createChannel(
                    context,
                    context.getString(R.string.app_name),
                    context.getString(R.string.app_name)
                )
                return
            }
        }

        private fun createChannel(context: Context, name: CharSequence, description: String) {
            channelInitialized = true
            // Notification channels exist only from Android O on. Older versions use the builder's
            // priority, sound and vibration set in showIncomingCallNotification.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Sound and importance are fixed once the
                // channel exists, so later changes here need a new channel id.
                val channel = NotificationChannel(
                    "NotificationChannelCallIn",
                    name,
                    NotificationManager.IMPORTANCE_HIGH
                )
                // The signalling usage makes the ring play as call alerting rather than as media.
                val attr = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION_SIGNALLING)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
                channel.setSound(
                    Uri.parse("android.resource://" + context.packageName + "/" + R.raw.call_ring),
                    attr
                )
                channel.setDescription(description)
                channel.enableLights(true)
                channel.setLightColor(Color.GREEN)
                channel.enableVibration(true)
                val notificationManager =
                    context.getSystemService(NotificationManager::class.java)
                notificationManager.createNotificationChannel(channel)
            }
        }

        fun openNotificationSettings(context: Context) {
            try {
                // This asks for the app's notification settings focused on the call channel. The
                // app_package and app_uid extras are added as well.
                val intent = Intent()
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, "NotificationChannelCallIn")
                intent.putExtra("app_package", context.packageName)
                intent.putExtra("app_uid", context.applicationInfo.uid)
                context.startActivity(intent)
            } catch (e: Exception) {
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.data = Uri.fromParts("package", context.packageName, null)
                context.startActivity(intent)
            }
        }

        fun showIncomingCallNotification(context: Context) {
            // A fixed id means any earlier incoming-call notification is cancelled and replaced,
            // so at most one is shown.
            val notificationId = 10001
            cancelNotificationById(context, notificationId)
            createChannelIfNeeded(context)
            val intent = Intent(context, AltezaMainActivity::class.java)
            // Tapping the notification restarts the main activity in a fresh task. FLAG_IMMUTABLE
            // satisfies the mutability flag that Android 12 and later require on pending intents.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            val pendingIntent =
                PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val builder =
                NotificationCompat.Builder(context, "NotificationChannelCallIn")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setContentText(context.getString(R.string.alteza_string_someone_is_calling))
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setSound(Uri.parse("android.resource://" + context.packageName + "/" + R.raw.call_ring))
                    .setVibrate(longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400))
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
            val managerCompat =
                NotificationManagerCompat.from(context)
            managerCompat.notify(notificationId, builder.build())
        }

        fun isNotificationActivity(fullClassName: String): Boolean {
            // This is an exact match on the fully qualified class name.
            return activityClassNames.contains(fullClassName)
        }
    }

    /**
     * The functions below only forward to CallNotificationHelper.
     */
    fun cancelNotification(context: Context, id: Int) {
        CallNotificationHelper.cancelNotificationById(context, id)
    }

    fun isNotificationActivity(fullClassName: String): Boolean {
        return CallNotificationHelper.isNotificationActivity(fullClassName)
    }

    fun showCallNotification(context: Context) {
        CallNotificationHelper.showIncomingCallNotification(context)
    }

    fun openNotificationSettings(context: Context) = CallNotificationHelper.openNotificationSettings(context)

    fun isNotificationEnabled(): Boolean = CallNotificationHelper.isNotificationEnabled()
}
