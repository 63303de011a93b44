/*
 * Wires two pending intents to the buttons of a notification's RemoteViews; the buttons chosen
 * depend on the variant number. Because it is a function of RemoteViews, an instance can be passed
 * as the setup block to NotificationLayoutBuilder.createNotificationLayout.
 */
package com.quanerex.android.cx.support.yoshi.util

import android.app.PendingIntent
import android.widget.RemoteViews
import com.quanerex.android.cx.support.yoshi.YoshiIds

class NotificationButtonSetup(
    private val secondaryIntent: PendingIntent,
    private val primaryIntent: PendingIntent,
    private val variant: Int,
) : Function1<RemoteViews, Unit> {

    override fun invoke(views: RemoteViews) {
        // The secondary intent always goes to the hang-up or reject button and the primary intent
        // to the speaker or answer button. Variant 0 uses the active-call buttons, variant 1 uses
        // reject and answer, and every other value uses the plain hang-up and speaker buttons.
        when (variant) {
            0 -> with(NotificationLayoutBuilder) {
                views.setOnClickPendingIntent(YoshiIds.hangUpBtnActive, secondaryIntent)
                views.setOnClickPendingIntent(YoshiIds.speakerBtnActive, primaryIntent)
            }
            1 -> with(NotificationLayoutBuilder) {
                views.setOnClickPendingIntent(YoshiIds.rejectBtn, secondaryIntent)
                views.setOnClickPendingIntent(YoshiIds.answerBtn, primaryIntent)
            }
            else -> with(NotificationLayoutBuilder) {
                views.setOnClickPendingIntent(YoshiIds.hangUpBtn, secondaryIntent)
                views.setOnClickPendingIntent(YoshiIds.speakerBtn, primaryIntent)
            }
        }
    }
}
