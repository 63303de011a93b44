/*
 * Wires the hang-up and speaker buttons of an expanded notification layout to pending intents when
 * it is invoked on that layout's RemoteViews.
 */
package com.quanerex.android.cx.support.yoshi.util

import android.app.PendingIntent
import android.widget.RemoteViews
import com.quanerex.android.cx.support.yoshi.R

internal class ExpandedNotificationLayoutClicks(
    private val rejectedPendingIntent: PendingIntent,
    private val speakerPendingIntent: PendingIntent,
) : (RemoteViews) -> Unit {

    /**
     * The rejected intent is bound to the hang-up button, because this layout has no reject
     * button.
     */
    override fun invoke(notificationLayout: RemoteViews) {

        notificationLayout.setOnClickPendingIntent(R.id.hangUpBtn, rejectedPendingIntent)

        notificationLayout.setOnClickPendingIntent(R.id.speakerBtn, speakerPendingIntent)
    }
}
