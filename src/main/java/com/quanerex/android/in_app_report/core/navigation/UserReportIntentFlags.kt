/*
 * Same assignment as NewTaskIntentFlags: the intent's flags become exactly FLAG_ACTIVITY_NEW_TASK.
 */
package com.quanerex.android.in_app_report.core.navigation

import android.content.Intent

object UserReportIntentFlags : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK
    }

}
