package com.quanerex.android.matt.core.utils

import android.content.Intent
import android.net.Uri
import androidx.core.content.IntentCompat

/**
 * Intent helpers of the inbound traffic tracker.
 */
object IntentUtils {

    /**
     * Who sent the intent, as the sender declared it: Intent.EXTRA_REFERRER (a URI such as a web page
     * or android-app://package), else Intent.EXTRA_REFERRER_NAME; null when neither is there.
     */
    @JvmStatic
    fun getReferrer(intent: Intent): String? =
        IntentCompat.getParcelableExtra(intent, Intent.EXTRA_REFERRER, Uri::class.java)?.toString()
            ?: intent.getStringExtra(Intent.EXTRA_REFERRER_NAME)
}
