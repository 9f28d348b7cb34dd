/*
 * Builds the ongoing notification shown while location updates run, set up in its initializer with
 * a title, icon, top priority and two actions: one opens PhoneCallActivity and one sends an intent
 * to LocationUpdatesService. getNotificationText turns a Location into the content text and falls
 * back to a no-location message, so callers can use it to refresh the notification as new
 * positions arrive.
 */
package com.telnono.politie.ui.common

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import androidx.core.app.NotificationCompat
import com.telnono.politie.R
import com.telnono.politie.service.LocationUpdatesService
import com.telnono.politie.ui.phonecall.view.PhoneCallActivity
import com.telnono.politie.utils.LocationUtils
import javax.inject.Inject

/**
 * Builder class for creating a notification describing the current location operation.
 */
class LocationNotificationBuilder @Inject constructor(context: Context) : NotificationCompat.Builder(context, CHANNEL_ID) {

    /**
     * The constructor parameter is not a property, so the Context is kept here for
     * getNotificationText to read its fallback string.
     */
    private val appContext = context

    companion object {
        const val CHANNEL_ID = "channel_01"
    }

    init {
        val cancelLocationTrackingIntent = Intent(context, LocationUpdatesService::class.java)
        // The boolean extra marks this service intent as coming from the notification's stop
        // action.
        cancelLocationTrackingIntent.putExtra("com.telnono.politie.started_from_notification", true)

        addAction(
            R.drawable.icn_cog, context.getString(R.string.notification_open_app),
            PendingIntent.getActivity(
                context, 0,
                Intent(context, PhoneCallActivity::class.java), PendingIntent.FLAG_IMMUTABLE
            )
        )
        addAction(
            R.drawable.icn_cog, context.getString(R.string.notification_stop_updates),
            PendingIntent.getService(
                context, 0, cancelLocationTrackingIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )

        )

        // No location is known at construction, so the fallback text shows until a caller supplies
        // one.
        setContentText(getNotificationText(null))
        setContentTitle(context.getString(R.string.notification_title_location))
        setOngoing(true)
        // Later notify calls made with this builder update the content without sounding or
        // vibrating again.
        setOnlyAlertOnce(true)
        setPriority(NotificationCompat.PRIORITY_MAX)
        setSmallIcon(R.mipmap.ic_launcher)
        setWhen(System.currentTimeMillis())
    }

    /**
     * Returns the text for a notification depending on the current location.
     * @param location The new location.
     */
    fun getNotificationText(location: Location?): String {
        // Each coordinate is formatted together with its direction from LocationUtils, and the two
        // are joined by a space, two tabs and a space. A null location gives null here, which
        // selects the fallback below.
        val newLocationText =
            location?.let {
                val latitudeDirection = LocationUtils.determineWindDirectionLat(it.latitude)
                val longitudeDirection = LocationUtils.determineWindDirectionLong(it.longitude)
                "${
                    LocationUtils.formatLocation(
                        it.latitude,
                        latitudeDirection
                    )
                } \t\t ${
                    LocationUtils.formatLocation(
                        it.longitude,
                        longitudeDirection
                    )
                }"
            }

        return newLocationText
            ?: appContext.getString(R.string.notification_text_no_location)
    }
}
