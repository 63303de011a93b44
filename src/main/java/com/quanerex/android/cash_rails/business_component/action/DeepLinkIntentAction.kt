/*
 * Starts an activity for a stored deep link, carried as the data of a SafeIntent, in a cleared
 * task.
 */
package com.quanerex.android.cash_rails.business_component.action

import android.content.Intent
import android.net.Uri
import com.quanerex.android.cash_rails.ui_component.customaction.CustomActionHandler
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.utils.intent.SafeIntent

internal class DeepLinkIntentAction(private val deepLink: String) : CustomActionHandler {

    override fun perform(activity: AbstractActivity) {
        activity.startActivity(
            SafeIntent(activity.baseContext, Uri.parse(deepLink)).apply {
                // NEW_TASK combined with CLEAR_TASK finishes the activities in the target task
                // before the link's activity starts, so Back does not return to them.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        )
    }
}
