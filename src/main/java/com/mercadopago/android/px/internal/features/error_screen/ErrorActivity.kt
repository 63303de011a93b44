/*
 * Shows a full-screen error passed in the launching intent and ends with an activity result.
 * onCreate renders the error through the error UX renderer and sends a view event and a friction
 * event to the tracker, or finishes at once if no error was passed. The renderer's action finishes
 * with result code 203, while back press finishes with RESULT_CANCELED and returns the same error
 * in the result intent.
 */
package com.mercadopago.android.px.internal.features.error_screen

import android.content.Intent
import android.os.Bundle
import com.mercadopago.android.px.R
import com.mercadopago.android.px.core.presentation.errorux.PxErrorUx
import com.mercadopago.android.px.databinding.ErrorLayoutBinding
import com.mercadopago.android.px.internal.base.PXActivity
import com.mercadopago.android.px.internal.di.DependencyContainer2
import com.mercadopago.android.px.internal.features.error_ux.ErrorUxRenderer
import com.mercadopago.android.px.model.exceptions.MercadoPagoError
import com.mercadopago.android.px.tracking.internal.Tracker2
import com.mercadopago.android.px.tracking.internal.events.FrictionEventTracker
import com.mercadopago.android.px.tracking.internal.views.ErrorViewEvent

class ErrorActivity : PXActivity() {

    /**
     * Read once on first use; null when the extra is absent, which makes onCreate finish straight
     * away.
     */
    private val error: MercadoPagoError? by lazy {
        intent.getParcelableExtra("EXTRA_ERROR") as MercadoPagoError?
    }

    private val errorUxListener = { finishWithResult(resultCode = 203) }

    private val errorUxRenderer: ErrorUxRenderer = DependencyContainer2.getInstance().pxErrorUxProvider

    private val binding: ErrorLayoutBinding by lazy { ErrorLayoutBinding.inflate(layoutInflater) }

    /**
     * With both defaults the result is an empty intent with RESULT_CANCELED, the case used when no
     * error was passed.
     */
    private fun finishWithResult(intent: Intent = Intent(), resultCode: Int = RESULT_CANCELED) {
        setResult(resultCode, intent)
        finish()
    }

    override fun handleBackPressed() {
        val intent = Intent()
        intent.putExtra("EXTRA_ERROR", error)
        finishWithResult(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.px_fade_in_seamless, R.anim.px_fade_out_seamless)
        setContentView(binding.root)
        // A local copy lets the null check smart-cast the lazy property's value to non-null.
        val error = error
        if (error != null) {
            errorUxRenderer.render(this, binding.body, error, PxErrorUx.ErrorType.FULL_SCREEN, errorUxListener)
            //track
            val tracker: Tracker2 = DependencyContainer2.getInstance().tracker
            // Uses the API's display title if there is one; otherwise the localized error title, a
            // space, then the throwable's message or, failing that, the API error cause message.
            val title = error.apiException?.displayError?.title
                ?: "${getString(R.string.px_error_title)} ${error.throwable?.message
                    ?: error.apiException?.errorCause?.message}"
            val errorViewEvent = ErrorViewEvent(title, error)
            with(tracker) {
                track(errorViewEvent)
                track(
                    FrictionEventTracker.create(
                        FrictionEventTracker.Id.GENERIC,
                        errorViewEvent,
                        FrictionEventTracker.Style.SCREEN,
                        error
                    )
                )
            }
        } else {
            finishWithResult()
        }
    }
}
