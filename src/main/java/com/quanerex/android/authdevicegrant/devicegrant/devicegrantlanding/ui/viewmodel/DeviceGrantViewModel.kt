/*
 * Picks the device-grant page to open from an incoming URI, wraps it in an internal webview
 * deeplink and publishes the outcome as LiveData. configure reads the "url" and "webkit-engine"
 * query parameters. When no url is given it builds the current site's enter-code URL, and when no
 * engine is given it uses the default. One tracking event is sent for the chosen path before the
 * destination is checked, which must be https on a host from SiteHostMap. Any exception on the
 * way, including a failed check or an unmapped site, ends as the Error state.
 */
package com.quanerex.android.authdevicegrant.devicegrant.devicegrantlanding.ui.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.perf.config.u
import com.quanerex.android.authdevicegrant.devicegrant.devicegrantlanding.helpers.SiteHostMap
import com.quanerex.android.authdevicegrant.devicegrant.devicegrantlanding.tracking.ChallengeUrlParser
import com.quanerex.android.authdevicegrant.devicegrant.devicegrantlanding.tracking.LandingTracker
import com.quanerex.android.authdevicegrant.devicegrant.devicegrantlanding.tracking.ValueTruncator
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.commons.site.SiteProvider
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType

class DeviceGrantViewModel(
    private val tracker: LandingTracker = LandingTracker()
) : ViewModel() {

    private val _state = MutableLiveData<DeviceGrantState>()
    val state: LiveData<DeviceGrantState>
        get() = _state

    /**
     * postValue lets this run off the main thread; the single catch turns every failure below into
     * one Error emission.
     */
    internal fun configure(intentData: Uri?) {
        try {
            val destination = getDestinationUri(intentData)
            val engine = getWebkitEngine(intentData)

            val deeplink = buildDeeplink(destination.toString(), engine)

            _state.postValue(DeviceGrantState.Navigation(deeplink))
        } catch (e: Exception) {
            _state.postValue(DeviceGrantState.Error)
        }
    }

    // Falls back to the enter-code page when the intent carries no url.
    private fun getDestinationUri(intentData: Uri?): Uri {
        // Tracking runs inside the also blocks, so an event is sent even for a url that the check
        // on the next line rejects.
        val destination = Uri.parse(
            intentData?.getStringQueryParam(KEY_URL)?.also {
                handleValidationTrackingPath(it)
            } ?: createEnterCodeUrl().toString().also {
                sendTrackValidationEnterCode(it)
            }
        )
        // require throws IllegalArgumentException, which configure catches and reports as Error.
        require(isSiteDestination(destination)) { "Unsupported destination url" }
        return destination
    }

    private fun isSiteDestination(uri: Uri): Boolean {
        // A URI without a host, or a scheme other than https in any letter case, is rejected; the
        // host must match a mapped site host, ignoring case.
        val host = uri.host ?: return false
        return uri.scheme.equals("https", ignoreCase = true) &&
            SiteHostMap().hostBySite.values.any { it.equals(host, ignoreCase = true) }
    }

    private fun createEnterCodeUrl(): Uri {
        // A null site id falls back to MLB; getValue throws for a site missing from the map, which
        // configure reports as Error.
        val host = SiteHostMap().hostBySite.getValue(SiteProvider.getInstance().getSiteId() ?: SiteId.MLB)

        return Uri.Builder()
            .scheme("https")
            .authority(host)
            .path("device-grant/enter-code")
            .build()
    }

    private fun getWebkitEngine(intentData: Uri?) =
        intentData?.getStringQueryParam(KEY_WEBKIT_ENGINE) ?: DEFAULT_WEBKIT_ENGINE

    /**
     * appendQueryParameter percent-encodes each value, so the destination's own query string stays
     * inside the single url parameter; the empty title is still sent as "bar_title=".
     */
    private fun buildDeeplink(url: String, webkitEngine: String) = Uri.parse("exampleapp://webview").buildUpon()
        .appendQueryParameter(KEY_WEBKIT_ENGINE, webkitEngine)
        .appendQueryParameter(KEY_AUTHENTICATION_MODE, VALUE_AUTHENTICATION_MODE)
        .appendQueryParameter(KEY_USE_WEBTITLE, VALUE_USE_WEBTITLE)
        .appendQueryParameter(KEY_BAR_TITLE, VALUE_TITLE)
        .appendQueryParameter(KEY_BAR_ELEVATION, VALUE_NONE)
        .appendQueryParameter(KEY_BAR_VISIBILITY, VALUE_BAR_VISIBILITY)
        .appendQueryParameter(KEY_LOADING_MODE, VALUE_NONE)
        .appendQueryParameter(KEY_COLLABORATOR_MODE, VALUE_COLLABORATOR_MODE)
        .appendQueryParameter(KEY_URL, url)
        .build()

    /**
     * An empty value counts as absent, so "?url=" takes the same fallback as a missing parameter.
     */
    private fun Uri.getStringQueryParam(key: String): String? = getQueryParameter(key).takeUnless { it.isNullOrEmpty() }

    private fun handleValidationTrackingPath(mergedUri: String) {
        val path = Uri.parse(mergedUri).path

        // "/device-grant/congrats/x" sends the congrats event, "/device-grant/validate" sends
        // conformity, and a url without a path sends nothing.
        when {
            path?.contains(KEY_CONGRATS) == true -> {
                sendTrackValidationCongrats(mergedUri)
            }

            path != null -> {
                sendTrackValidationConformity(mergedUri)
            }
        }
    }

    private fun sendTrackValidationConformity(mergedUri: String) {
        // The parsed id is truncated once more before sending; this event uses the key
        // "challenge_id" while congrats uses "challenge".
        val (truncatedId, url) = ChallengeUrlParser.parseChallengeUrl(mergedUri)
        val builder: TrackBuilder = TrackBuilder(TrackType.APP, "/auth/device_grant/validation/conformity")
        builder.withData("challenge_id", ValueTruncator.truncateValue(truncatedId))
        builder.withData("url", url)
        builder.send()
    }

    private fun sendTrackValidationCongrats(mergedUri: String) {
        val (truncatedId, url) = ChallengeUrlParser.parseChallengeUrl(mergedUri)
        val builder: TrackBuilder = TrackBuilder(TrackType.APP, "/auth/device_grant/validation/congrats")
        builder.withData("challenge", ValueTruncator.truncateValue(truncatedId))
        builder.withData("url", url)
        builder.send()
    }

    private fun sendTrackValidationEnterCode(url: String) {
        TrackBuilder(TrackType.APP, "/auth/device_grant/validation/enter_code").withData("url", url).send()
    }

    companion object {
        private const val HOST_DEEPLINK = "webview"

        private const val KEY_WEBKIT_ENGINE = "webkit-engine"
        private const val KEY_AUTHENTICATION_MODE = "authentication_mode"
        private const val KEY_USE_WEBTITLE = "use_web_title"
        private const val KEY_BAR_TITLE = "bar_title"
        private const val KEY_BAR_ELEVATION = "bar_elevation"
        private const val KEY_BAR_VISIBILITY = "bar_visibility"
        private const val KEY_LOADING_MODE = "loading_mode"
        private const val KEY_COLLABORATOR_MODE = "collaborator_validation_mode"
        private const val KEY_CONGRATS = "congrats"
        private const val KEY_URL = "url"

        private const val VALUE_AUTHENTICATION_MODE = "required"
        private const val VALUE_USE_WEBTITLE = "false"
        private const val VALUE_TITLE = ""
        private const val VALUE_NONE = "none"
        private const val VALUE_BAR_VISIBILITY = "gone"
        private const val VALUE_COLLABORATOR_MODE = "fend"

        /**
         * Used when the incoming URI has no non-empty webkit-engine parameter.
         */
        private const val DEFAULT_WEBKIT_ENGINE = "2"
    }
}
