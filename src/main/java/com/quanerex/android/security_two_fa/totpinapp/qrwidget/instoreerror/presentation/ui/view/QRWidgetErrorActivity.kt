/*
 * Shows an error screen for the QR widget and sends one view tracking event. onCreate parses the
 * JSON intent extras with Gson and copies the deeplink, QR data and extra entries into the view
 * model. It posts a view state only when the error info parses, then builds the track from the
 * view model's values. Either view model event finishes the activity, and a malformed extra
 * becomes null instead of crashing.
 */
package com.quanerex.android.security_two_fa.totpinapp.qrwidget.instoreerror.presentation.ui.view

import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.viewModels
import com.google.gson.Gson
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.security_two_fa.totpinapp.qrwidget.domain.model.QRWidgetErrorInfo
import com.quanerex.android.security_two_fa.totpinapp.qrwidget.infrastructure.tracking.QRWidgetTracking
import com.quanerex.android.security_two_fa.totpinapp.qrwidget.instoreerror.presentation.ui.viewmodel.QRWidgetErrorViewModel
import com.quanerex.android.security_two_fa.totpinapp.qrwidget.instoreerror.presentation.ui.viewmodel.QRWidgetErrorViewModelFactory
import com.quanerex.android.security_two_fa.totpinapp.qrwidget.instoreerror.presentation.ui.viewstate.QRWidgetErrorViewState
import com.quanerex.android.security_two_fa.totpinapp.tracking.TrackBuilderFactory

/**
 * Activity that displays error information for the QR widget.
 */
class QRWidgetErrorActivity : AbstractActivity() {

    private val gson by lazy { Gson() }

    private val viewModel: QRWidgetErrorViewModel by viewModels { QRWidgetErrorViewModelFactory() }

    private val rootView by lazy { FrameLayout(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(rootView)

        val errorInfo = parseErrorInfo(intent.getStringExtra(KEY_ADDITIONAL_INFO))
        // When the intent has no data URI, this falls back to an empty string, so the track gets
        // "" rather than null.
        val deeplink = intent.data?.toString() ?: ""
        val qrData = intent.getStringExtra(KEY_QR_DATA)
        val unknownEntries = parseUnknownEntries(intent.getStringExtra(KEY_UNKNOWN_ENTRIES))

        viewModel.deeplink = deeplink
        viewModel.qrData = qrData
        viewModel.unknownEntries = unknownEntries

        // When additional_info is missing or malformed, no view state is posted. postValue hands
        // the state to the main thread later rather than setting it at once.
        errorInfo?.let { info ->
            viewModel.viewState.postValue(
                QRWidgetErrorViewState(
                    errorCode = info.errorCode,
                    title = info.title,
                    message = info.message,
                    iconResId = info.iconResId,
                    offers = info.offers ?: emptyList(),
                    deepLink = info.deepLink
                )
            )
        }

        val trackedDeeplink = viewModel.deeplink
        val trackedQrData = viewModel.qrData
        val trackedEntries = viewModel.unknownEntries
        // If tracking or its factory has another type, these casts throw ClassCastException before
        // anything is sent.
        val tracking = viewModel.tracking as QRWidgetTracking
        val builder = (tracking.trackBuilderFactory as TrackBuilderFactory)
            .create(TrackType.VIEW, "/authenticators/totp_in_app/qr_widget/error")
        // Only entries with non-null values are added. A non-String key throws on the cast.
        trackedEntries?.forEach { (key, value) ->
            if (value != null) {
                builder.withData(key as String, value)
            }
        }
        builder.withData("deeplink", trackedDeeplink)
        // Only the first and last four characters of the QR data are tracked; the rest is masked
        val maskedQrData = if (!trackedQrData.isNullOrEmpty()) {
            // For example, ABCD1234WXYZ (12 characters) becomes ABCD****WXYZ, and a 5-character
            // value becomes *****. At exactly 8 characters the middle repeat is empty, so the
            // whole value appears.
            if (trackedQrData.length < 8) {
                "*".repeat(trackedQrData.length)
            } else {
                trackedQrData.take(4) + "*".repeat(trackedQrData.length - 8) + trackedQrData.takeLast(4)
            }
        } else {
            "not_apply"
        }
        builder.withData("qr_data", maskedQrData)
        builder.send()

        // Both observers ignore the event payload and only close the screen.
        viewModel.firstEvent.observe(this) {
            finish()
        }

        viewModel.secondEvent.observe(this) {
            finish()
        }
    }

    private fun parseErrorInfo(json: String?): QRWidgetErrorInfo? {
        // Any Gson failure, such as malformed JSON, is turned into null by runCatching.
        return json?.let { runCatching { gson.fromJson(it, QRWidgetErrorInfo::class.java) }.getOrNull() }
    }

    private fun parseUnknownEntries(json: String?): Map<*, *>? {
        // Gson reads a JSON object into a map whose numbers are Doubles. A malformed value or a
        // value that is not an object gives null.
        return json?.let { runCatching { gson.fromJson(it, Map::class.java) as? Map<*, *> }.getOrNull() }
    }

    override fun onDestroy() {
        rootView.removeAllViews()
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_STATE = 0

        private const val KEY_ADDITIONAL_INFO = "additional_info"
        private const val KEY_QR_DATA = "qr_data"
        private const val KEY_UNKNOWN_ENTRIES = "unknown_entries"
    }
}
