/*
 * Turns a deeplink string into an Intent for the given activity.
 */
package com.quanerex.android.modalsengine.behaviours

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.modalsengine.utils.DeeplinkIntentFactory

internal fun deeplinkIntent(
    activity: AppCompatActivity,
    deeplink: String?
): Intent? = when {
    // A null, empty or whitespace-only deeplink gives null without reaching the factory.
    deeplink.isNullOrBlank() -> null
    else -> DeeplinkIntentFactory.create(activity, deeplink)
}
