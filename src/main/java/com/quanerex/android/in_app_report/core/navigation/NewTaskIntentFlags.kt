/*
 * Replaces an intent's flags with only FLAG_ACTIVITY_NEW_TASK, dropping any flags set before.
 */
package com.quanerex.android.in_app_report.core.navigation

import android.content.Intent

object NewTaskIntentFlags : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK
    }

}
