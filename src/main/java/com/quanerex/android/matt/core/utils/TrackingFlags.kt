package com.quanerex.android.matt.core.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

/**
 * Process-wide state of MattTrackingBehaviour: which launch intent was loaded last, whether it
 * was already tracked, and whether a deferred deeplink was already tracked in this process.
 */
object TrackingFlags {

    // GUESS: no caller names the flag that allows a repeat (flow quality) track of a launch.
    private const val FLOW_QUALITY_FLAG = "attr_flow_quality_enabled"
    private const val UTF_8 = "UTF-8"

    /** True once a deferred deeplink was tracked; later deferred deeplinks are not tracked again. */
    @Volatile
    var deferredTracked: Boolean = false
        private set

    @Volatile
    private var loadedIntent: Intent? = null

    @Volatile
    private var tracked: Boolean = false

    /**
     * Loads the intent about to be tracked. Another intent than the last one loaded is a new
     * launch, not tracked yet; the same intent again (a resume) keeps its tracked state.
     */
    @Synchronized
    fun loadIntent(intent: Intent?) {
        if (intent !== loadedIntent) {
            loadedIntent = intent
            tracked = false
        }
    }

    /** True while the loaded launch has not been tracked yet. */
    @Synchronized
    fun checkFirstTrack(): Boolean = !tracked

    /** Whether an already tracked launch is tracked again, tagged as flow quality. */
    fun shouldTrackFlowQuality(): Boolean = FeatureFlagChecker.isFeatureEnabled(FLOW_QUALITY_FLAG, false)

    @Synchronized
    fun markTracked() {
        tracked = true
    }

    @Synchronized
    fun markDeferredTracked() {
        deferredTracked = true
    }

    /**
     * The URI tracked for a launch: the intent's data (the app itself, as android-app://package,
     * when it has none) with the tracking parameters ("name=value" pairs joined by '&', as
     * IntentUtils.extractTrackingParams gives them) added to its query, values URL-encoded.
     */
    @Throws(UnsupportedEncodingException::class)
    fun buildTrackingUri(context: Context, dataString: String?, trackingParams: String?): Uri {
        val base = if (dataString.isNullOrEmpty()) "android-app://" + context.packageName else dataString
        if (trackingParams.isNullOrEmpty()) {
            return Uri.parse(base)
        }
        val query = StringBuilder()
        for (pair in trackingParams.split('&')) {
            if (pair.isEmpty()) continue
            val name = pair.substringBefore('=')
            val value = pair.substringAfter('=', "")
            if (query.isNotEmpty()) query.append('&')
            query.append(URLEncoder.encode(name, UTF_8)).append('=').append(URLEncoder.encode(value, UTF_8))
        }
        val separator = if (base.contains('?')) '&' else '?'
        return Uri.parse(base + separator + query)
    }
}
