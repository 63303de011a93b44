/*
 * Sets an intent's flags to the stored value, replacing earlier ones.
 */
package com.quanerex.android.in_app_report.core.navigation

import android.content.Intent

class CriticalAlertFlags(
    private val flags: Int
): (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        intent.flags = flags
    }
}
