package com.quanerex.android.modalsengine.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.quanerex.android.commons.utils.intent.SafeIntent

/**
 * Builds the intent that opens a deeplink of a modal, the same way DeeplinkLauncher launches one:
 * an in-app SafeIntent when an activity of the app handles it, otherwise a plain VIEW intent.
 */
object DeeplinkIntentFactory {

    /**
     * The intent for [deeplink], or null when it can't be parsed into an intent.
     */
    @JvmStatic
    fun create(context: Context, deeplink: String): Intent? = runCatching {
        val uri = Uri.parse(deeplink)
        val safeIntent: Intent = SafeIntent(context, uri).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
        }
        val intent = if (safeIntent.resolveActivity(context.packageManager) != null) {
            safeIntent
        } else {
            Intent(Intent.ACTION_VIEW, uri)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
    }.getOrNull()
}
