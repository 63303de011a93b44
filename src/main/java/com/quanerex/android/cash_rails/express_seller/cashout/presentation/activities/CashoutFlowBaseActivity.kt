/*
 * Base for cashout flow screens, adding three things to CashoutBaseActivity: a flow-closing result
 * check, a full-screen progress overlay and error display through ErrorRouter. The overlay binding
 * is built in onCreate, so showProgressBar works only after onCreate has run.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.presentation.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorRouter
import com.quanerex.android.cash_rails.commons.errorHandler.cashout.ErrorCode
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackSender
import com.quanerex.android.cash_rails.express_seller.ExpressSellerLayouts
import com.quanerex.android.cash_rails.express_seller.databinding.ProgressbarFullscreenBinding
import com.quanerex.android.errorhandler.v2.utils.ErrorCodeContext

@SuppressLint("Registered")
open class CashoutFlowBaseActivity : CashoutBaseActivity() {

    /**
     * Lateinit: reading it before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var progressBarBinding: ProgressbarFullscreenBinding

    @Deprecated("Deprecated in Java")
    final override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // A screen started with request 287 that answers 286 closes the whole flow
        if (requestCode == 287 && resultCode == 286) {
            // Passing 286 up makes the caller finish too if it started this screen with 287 and
            // also extends this class, so the stack unwinds one screen at a time.
            setResult(286)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated against the content view without attaching, so it gets that parent's layout
        // params but stays hidden until showProgressBar adds it.
        progressBarBinding = ProgressbarFullscreenBinding
            .bind(layoutInflater.inflate(ExpressSellerLayouts.cash_rails_express_seller_progressbar_fullscreen,
                findViewById<View>(android.R.id.content) as ViewGroup,
                false))
    }

    fun showProgressBar() {
        val container = findViewById<ViewGroup>(android.R.id.content) ?: return

        progressBarBinding.root.elevation = 60.0f

        // The root must not already have a parent, so a second call before it is removed makes
        // addView throw IllegalStateException.
        container.addView(progressBarBinding.root)
    }

    fun showError(
        root: ViewGroup,
        errorCode: ErrorCode,
        validationEndpointUrl: String?,
        trackSender: TrackSender?,
        throwable: Throwable?,
        flow: String?,
        retry: (() -> Unit)?
    ) {

        // The router instance is not kept. Its primary call to action runs retry when one is given
        // and otherwise does nothing.
        ErrorRouter(
            activity = this,
            type = "cashout",
            errorCode = ErrorCodeContext(
                platform = "CSO",
                errorCode = errorCode.value,
                action = flow,
                urlEndpoint = validationEndpointUrl
            ),
            trackSender = trackSender,
            parentView = root,
            primaryCta = { retry?.invoke() },
            throwable = throwable
        )
    }
}
