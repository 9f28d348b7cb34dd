package com.telnono.politie.ui.common

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.telnono.politie.R
import com.telnono.politie.ui.phonecall.view.PhoneCallActivity

/**
 * Builder for the notification of a new chat message. A tap brings the call screen, which holds
 * the chat, back to the front.
 */
class ChatNotificationBuilder(context: Context, appName: String, message: String) :
    NotificationCompat.Builder(context, CHANNEL_ID) {

    companion object {
        const val CHANNEL_ID = "channel_02"
    }

    init {
        setContentIntent(
            PendingIntent.getActivity(
                context, 0,
                Intent(context, PhoneCallActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                PendingIntent.FLAG_IMMUTABLE
            )
        )
        setContentTitle(appName)
        setContentText(message)
        setStyle(NotificationCompat.BigTextStyle().bigText(message))
        // The notification goes away once tapped.
        setAutoCancel(true)
        setPriority(NotificationCompat.PRIORITY_MAX)
        setSmallIcon(R.mipmap.ic_launcher)
        setWhen(System.currentTimeMillis())
    }
}
