/*
 * Handles the prev and next arrows of a carousel notification. The broadcast carries the card
 * count and the parceled CarouselNotification. The receiver computes the wrapped neighbour index,
 * logs the action through trackEvent, and redraws through showCard. showCard picks a channel from
 * the registry mapping for the notification type and asks the manager to display the notification
 * again silently.
 */
package com.quanerex.android.rich_notifications.carousel.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.notifications.NotificationsSingleton
import com.quanerex.android.notifications.channels.MeliNotificationChannelMapping
import com.quanerex.android.rich_notifications.carousel.type.CarouselNotification

class CarouselNotificationBroadcastReceiver : BroadcastReceiver() {

    public override fun onReceive(context: Context, intent: Intent) {
        // Defaults to 0 when the extra is absent; a count of 0 makes either modulo throw
        // ArithmeticException, which the catch below reports.
        val cardsCount = intent.getIntExtra("cards_count", 0)
        val notification = intent.getParcelableExtra<CarouselNotification>("carousel_notification_instance")

        try {
            notification?.let { notif ->
                var newCard = notif.currentCard

                // A null action, or one other than "prev" or "next", leaves the notification
                // unchanged.
                intent.action?.let {
                    if (it == "prev") {
                        trackEvent("prev")
                        // Adding cardsCount before the modulo keeps the index non-negative: with 4
                        // cards, prev from 0 gives -1, then (-1 + 4) % 4 = 3.
                        newCard--
                        newCard = (newCard + cardsCount) % cardsCount
                        showCard(context, notif, newCard)
                    } else if (it == "next") {
                        trackEvent("next")
                        // Wraps past the end: with 4 cards, next from 3 gives 4 % 4 = 0.
                        newCard++
                        newCard %= cardsCount
                        showCard(context, notif, newCard)
                    }
                }
            } ?: run {
                throw TrackableException("Null notification detected on the payload")
            }
        } catch (e: Exception) {
            ToStringAppender.reportException(e, "An error occurred when getting Carousel Notification")
        }
    }

    companion object {

        @JvmStatic
        fun showCard(
            context: Context,
            notification: CarouselNotification,
            newCard: Int
        ) {
            // Storing the new index on the notification means getRemoteView and the pending
            // intents it builds use it; sound, light and vibration are turned off so the redraw is
            // quiet.
            notification.currentCard = newCard
            notification.setSoundEnabled(false)
            notification.isLightEnabled = false
            notification.isVibrationEnabled = false
            val manager = NotificationsSingleton.getManager()
            val channelList = NotificationsSingleton.getManager().registry.notificationActions
            val meliNotificationType: String? = notification.notificationType
            var mnc: MeliNotificationChannelMapping? = null

            // The first mapping that lists the notification type wins
            search@ for (map in channelList) {
                if (map.notificationTypeSupported.isNotEmpty()) {
                    for (type in map.notificationTypeSupported) {
                        if (!TextUtils.isEmpty(meliNotificationType) && meliNotificationType == type) {
                            mnc = map
                            break@search
                        }
                    }
                }
            }

            // A null or empty type never matches, so it falls back to channel id "100" just like
            // an unmatched type.
            val channelId = mnc?.meliNotificationChannel?.id ?: "100"
            manager.displayNotification(channelId, context, notification)
        }

        @JvmStatic
        fun trackEvent(action: String?) {
            // A null action sends nothing; otherwise one event with the fixed event_type and the
            // given action is sent.
            action?.let {
                val event = MeliDataTracker.trackEvent("/notification/carousel")
                val data: MutableMap<String, Any> = HashMap()
                data["event_type"] = "carousel"
                data["action_carousel"] = it
                event.withData(data).send()
            }
        }
    }
}
