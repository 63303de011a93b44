/*
 * Wires the hang-up and speaker buttons of a notification layout to pending intents when it is
 * invoked on that layout's RemoteViews.
 */
package com.quanerex.android.cx.support.yoshi.util

import android.app.PendingIntent
import android.widget.RemoteViews
import com.quanerex.android.cx.support.yoshi.R

internal class SpeakerNotificationLayoutClicks(
    private val rejectedPendingIntent: PendingIntent,
    private val speakerPendingIntent: PendingIntent,
) : (RemoteViews) -> Unit {

    /**
     * Targets the view ids ending in Active, unlike the expanded variant, which uses hangUpBtn and
     * speakerBtn.
     */
    override fun invoke(notificationLayout: RemoteViews) {

        notificationLayout.setOnClickPendingIntent(R.id.hangUpBtnActive, rejectedPendingIntent)

        notificationLayout.setOnClickPendingIntent(R.id.speakerBtnActive, speakerPendingIntent)
    }
}
