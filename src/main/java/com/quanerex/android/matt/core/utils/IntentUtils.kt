package com.quanerex.android.matt.core.utils

import android.content.Intent
import android.net.Uri
import androidx.core.content.IntentCompat
import com.quanerex.android.matt.core.enums.params.TrackingParams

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

    /**
     * The ad click parameters (TrackingParams: gclid, fbclid, matt_*...) the intent carries as
     * string extras, as "name=value" pairs joined by '&'; null when it carries none.
     */
    @JvmStatic
    fun extractTrackingParams(intent: Intent?): String? {
        val extras = intent?.extras ?: return null
        val pairs = TrackingParams.trackingParams.mapNotNull { name ->
            val value = extras.get(name as String)?.toString()
            if (value.isNullOrEmpty()) null else "$name=$value"
        }
        return if (pairs.isEmpty()) null else pairs.joinToString("&")
    }
}
