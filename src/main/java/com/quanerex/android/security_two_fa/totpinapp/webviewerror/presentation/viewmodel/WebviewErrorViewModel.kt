package com.quanerex.android.security_two_fa.totpinapp.webviewerror.presentation.viewmodel

import android.net.Uri
import androidx.core.net.toUri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanerex.android.andes.components.moneyamount.MoneyAmountUtils
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.security_two_fa.totpinapp.tracking.DefaultTracker
import com.quanerex.android.security_two_fa.totpinapp.webviewerror.infrastructure.tracking.WebViewErrorTracker
import com.quanerex.android.security_two_fa.totpinapp.webviewerror.infrastructure.tracking.WebviewErrorTracker
import com.quanerex.android.security_two_fa.totpinapp.webviewerror.presentation.ui.viewstate.ViewState2

/**
 * ViewModel that handles the logic for processing the webview error deeplink.
 * It extracts the destination URL, builds the final deeplink for the Android WebView,
 * and communicates the result to the UI via the ViewState observable.
 */
class WebviewErrorViewModel(
    private val tracker: WebViewErrorTracker = WebviewErrorTracker()
) : ViewModel() {
    private companion object {
        private const val URL_REQUIRED_ERROR: String = "URL_REQUIRED_ERROR"
        private const val HOST_DEEPLINK: String = "webview"
        private const val KEY_DEEPLINK: String = "deeplink"
        private const val KEY_INTERNAL_CODE = "internal_code"
        private const val KEY_WEBKIT_ENGINE = "webkit-engine"
        private const val KEY_AUTHENTICATION_MODE = "authentication_mode"
        private const val KEY_USE_WEBTITLE = "use_web_title"
        private const val KEY_BAR_TITLE = "bar_title"
        private const val KEY_BAR_ELEVATION = "bar_elevation"
        private const val KEY_BAR_VISIBILITY = "bar_visibility"
        private const val KEY_LOADING_MODE = "loading_mode"
        private const val KEY_COLLABORATOR_MODE = "collaborator_validation_mode"
        private const val KEY_URL = "url"
        private const val VALUE_AUTHENTICATION_MODE = "required"
        private const val DEFAULT_WEBKIT_ENGINE = "2"
        private const val VALUE_USE_WEBTITLE = "false"
        private const val VALUE_TITLE = ""
        private const val VALUE_NONE = "none"
        private const val VALUE_BAR_VISIBILITY = "gone"
        private const val VALUE_COLLABORATOR_MODE = "fend"
        private const val VALUE_DEFAULT_ERROR_TYPE = "DEFAULT_ERROR_TYPE"
    }
    private var _state: MutableLiveData<ViewState2> = MutableLiveData()

    /**
     * LiveData that emits the [ViewState2] based on the parsed deeplink data.
     */
    val state: LiveData<ViewState2>
        get() = _state

    /**
     * Builds the final webview deeplink to be used by the Android WebView handler.
     * Appends required webview configuration parameters before setting the destination [url].
     */
    private fun buildDeeplink(url: String): Uri =
        "exampleapp://$HOST_DEEPLINK".toUri()
            .buildUpon()
            .appendQueryParameter(KEY_WEBKIT_ENGINE, DEFAULT_WEBKIT_ENGINE)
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
     * Extracts the target `deeplink` (the original destination URL) from the incoming [intentData].
     *
     * @throws TrackableException if the deeplink is missing.
     */
    private fun getDestinationUri(intentData: Uri?): Uri {
        intentData?.let {
            getStringQueryParam(it, KEY_DEEPLINK)?.let { callback ->
                val typeOfError = getStringQueryParam(it, KEY_INTERNAL_CODE)
                sendTrackRedirection(typeOfError ?: VALUE_DEFAULT_ERROR_TYPE, callback)
                return callback.toUri()
            }
        }
        throw TrackableException(URL_REQUIRED_ERROR)
    }

    /**
     * Helper method to safely extract a string query parameter.
     */
    private fun getStringQueryParam(uri: Uri, param: String): String? {
        return uri.getQueryParameter(param)?.takeIf { it.isNotEmpty() }
    }

    /**
     * Sends the track event for the redirection to the error callback.
     */
    private fun sendTrackRedirection(typeOfError: String, callback: String) {
        val webviewErrorTracker = tracker as WebviewErrorTracker
        val builder = (webviewErrorTracker.tracker as DefaultTracker)
            .track(TrackType.APP, "/authenticators/totp_in_app/conformity/call_error")
        builder.withData("flow", null)
        builder.withData("referrer", null)
        MoneyAmountUtils.withDataPairs(builder, "type_of_error", typeOfError, "callback", callback)
    }

    /**
     * Main entry point for processing the incoming intent data.
     * Updates the [ViewState2] to [NavigateState] with the built deeplink,
     * or [ErrorState2] if the input URL is missing or invalid.
     */
    internal fun configure(intentData: Uri?) {
        try {
            val destinationUri = getDestinationUri(intentData).toString()
            val deeplinkBuild = buildDeeplink(destinationUri)
            _state.postValue(ViewState2.NavigateState(deeplinkBuild))
        } catch (e: Exception) {
            _state.postValue(ViewState2.ErrorState2)
        }
    }
}
