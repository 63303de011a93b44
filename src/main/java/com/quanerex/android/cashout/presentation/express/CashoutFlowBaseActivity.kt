/*
 * Base activity for the cashout flow that gives subclasses a full-screen progress overlay, error
 * screens and tracking. onCreate inflates the overlay once into progressBarBinding, and
 * showProgressBar and hideProgressBar then attach it to and detach it from the window's content
 * view. handleError and showErrorWithRetry each build an error context and hand it to the
 * error-handler library, and the latter also sends view tracks. onActivityResult closes the
 * activity when the screen started with request 287 returns result 286.
 */
package com.quanerex.android.cashout.presentation.express

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.internal.mlkit_vision_face.m5
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorRouter
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackSender
import com.quanerex.android.cashout.activities.CashoutBaseActivity
import com.quanerex.android.cashout.cashout.CashoutLayouts
import com.quanerex.android.cashout.cashout.databinding.FullscreenProgressBarBinding
import com.quanerex.android.cashout.common.ErrorCode
import com.quanerex.android.cashout.common.components.utils.TrackListener
import com.quanerex.android.cashout.domain.models.Analytics
import com.quanerex.android.cashout.domain.models.Melidata
import com.quanerex.android.cashout.domain.models.Track
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.errorhandler.v2.utils.ErrorCodeContext
import com.quanerex.android.melidata.TrackType
import java.net.UnknownHostException
import com.quanerex.android.cashout.common.components.utils.Track as ScreenTrack

open class CashoutFlowBaseActivity : CashoutBaseActivity() {

    companion object {
        const val DEFAULT_RESULT = 0

        @JvmStatic
        fun trackEvent(track: Track?) {
            // Null tracks are dropped; only a non-null track reaches m5.c.
            track?.let { m5.c(it) }
        }
    }

    /**
     * Assigned in onCreate; calling showProgressBar or hideProgressBar before this class's
     * onCreate has run throws UninitializedPropertyAccessException.
     */
    lateinit var progressBarBinding: FullscreenProgressBarBinding

    fun showProgressBar() {
        val content = findViewById<ViewGroup?>(android.R.id.content) ?: return
        // The high elevation lets the overlay draw above sibling views in the content frame that
        // have a lower elevation, so it covers the screen.
        progressBarBinding.root.elevation = 60f
        // The same root view is reused each time, so showing twice without hideProgressBar in
        // between throws IllegalStateException, because a View can have only one parent.
        content.addView(progressBarBinding.root)
    }

    fun hideProgressBar() {
        val content = findViewById<ViewGroup?>(android.R.id.content) ?: return
        // Removing a view that is not a child of content has no effect, so hiding an overlay that
        // is not shown does nothing.
        content.removeView(progressBarBinding.root)
    }

    fun handleError(
        root: ViewGroup,
        errorCode: ErrorCode,
        path: String?,
        trackSender: TrackSender?,
        exception: Throwable?,
        origin: String?,
        retry: (() -> Unit)? = null,
    ) {
        // Every error is reported under provider id "CSO" with the numeric value of errorCode;
        // origin and path may be null.
        val errorContext = ErrorCodeContext(
            providerId = "CSO",
            errorCode = errorCode.value,
            origin = origin,
            path = path
        )

        // The ErrorRouter is constructed and not kept; its retry lambda wraps the optional retry,
        // so when retry is null the action does nothing.
        ErrorRouter(
            activity = this,
            storeName = "cashout",
            errorContext = errorContext,
            trackSender = trackSender,
            container = root,
            retry = { retry?.invoke() },
            throwable = exception
        )
    }
    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes result 286 of the screen started with request 287 on and closes this one
        if (requestCode == 287 && resultCode == 286) {
            setResult(286)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating against the content view with attachToRoot false gives the overlay the
        // parent's layout params without adding it; showProgressBar adds it later.
        progressBarBinding =
            FullscreenProgressBarBinding.bind(
                layoutInflater.inflate(
                    CashoutLayouts.cashout_progressbar_fullscreen,
                    findViewById<View>(android.R.id.content) as ViewGroup,
                    false
                )
            )
    }

    fun showErrorWithRetry(
        eventTrack: String,
        retryAction: () -> Unit,
    ) {
        val container: ViewGroup? = findViewById(android.R.id.content)
        if (container != null) {
            // The same networkErrorMessage text is used as the exception message, as the error
            // context's third argument next to code 500, and as the retry button's label.
            val message = networkErrorMessage
            ErrorHandler.showScreenErrorFor(
                container = container,
                e = UnknownHostException(message),
                errorContextBuilder = ErrorContextBuilder(
                    analyticsOrigin,
                    500,
                    message
                ).build(),
                primaryAction = ScreenAction(message) { retryAction() }
            )

            val analyticsTrack = ScreenTrack(
                type = ScreenTrack.Type.VIEW,
                path = "/da_base_activity/error_view",
                trackers = listOf(
                    ScreenTrack.TrackerType.MELI_DATA,
                    ScreenTrack.TrackerType.GOOGLE_ANALYTICS)
            )
            // The screen track is sent through the TrackListener taken from detailRepositoryLazy,
            // and only when the content view exists.
            val trackListener: TrackListener = detailRepositoryLazy.value
            trackListener.track(analyticsTrack)
        }

        // This second track, built from eventTrack, goes out through trackEvent even when no
        // content view was found and no error screen was shown.
        val analyticsData = Analytics(eventTrack)
        val melidataData = Melidata(eventTrack)
        val newTrack = Track(analytics = analyticsData, melidata = melidataData, type = TrackType.VIEW)

        trackEvent(newTrack)
    }
}
