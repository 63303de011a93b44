/*
 * Wires the reject and answer buttons of a custom notification layout to the two pending intents
 * when it is invoked on that layout's RemoteViews.
 */
package com.quanerex.android.cx.support.yoshi.util

import android.app.PendingIntent
import android.widget.RemoteViews
import com.quanerex.android.cx.support.yoshi.R

internal class CustomNotificationLayoutClicks(
    private val rejectedPendingIntent: PendingIntent,
    private val acceptPendingIntent: PendingIntent,
) : (RemoteViews) -> Unit {

    /**
     * Changes only the RemoteViews passed in and returns nothing.
     */
    override fun invoke(notificationLayout: RemoteViews) {

        notificationLayout.setOnClickPendingIntent(R.id.rejectBtn, rejectedPendingIntent)

        notificationLayout.setOnClickPendingIntent(R.id.answerBtn, acceptPendingIntent)
    }
}
