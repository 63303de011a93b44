/*
 * Shows a spinner while PixRouterModel fetches a redirect target, passes any target to n0.f and
 * then finishes the activity. If the fetch throws, it hides the spinner and shows an error screen
 * whose retry action calls redirect again. The binding is inflated in onCreate before redirect
 * runs, because redirect reads it.
 */
package com.mercadopago.android.moneyin.v2.pix.router

import android.os.Bundle
import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.h6
import com.google.android.gms.internal.mlkit_vision_common.n0
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.commons.MoneyInBaseActivity
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.databinding.PixRouterBinding
import com.mercadopago.android.moneyin.v2.pix.router.model.PixRouterModel
import java.net.UnknownHostException
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter

class PixRouterActivity : MoneyInBaseActivity() {

    /**
     * Created only when the first error is shown.
     */
    private val errorHandler: ErrorReporter by lazy { ErrorReporter() }
    private lateinit var binding: PixRouterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PixRouterBinding.bind(layoutInflater.inflate(R.layout.moneyin_v2_activity_pix_router, getContentContainer(), false))
        setContentView(binding.root)
        supportActionBar?.hide()
        // Must come after binding is assigned, since redirect reads the lateinit binding.
        redirect()
    }

    fun redirect() {
        // All fetch and navigation work runs inside the block given to h6.l with this activity.
        h6.l(this) {
            try {
                with(binding) {
                    // Reset on every call so that a retry from the error screen hides the error
                    // and shows the spinner again.
                    pixRouterSpinner.visibility = View.VISIBLE
                    errorScreenContainer.visibility = View.GONE
                }

                val response = PixRouterModel().fetchRedirect()

                // A null redirect skips navigation, but the activity still finishes.
                response.redirect?.let {
                    try {
                        // Errors here are caught on their own, so they never reach the error
                        // screen and finish still runs.
                        n0.f(this@PixRouterActivity, it)
                    } catch (e: Exception) {
                        // fail to redirect
                    }
                }

                finish()
            } catch (e: Exception) {
                with(binding) {
                    // Only reached when the fetch throws, because navigation errors are caught
                    // above.
                    pixRouterSpinner.visibility = View.GONE
                    errorHandler.showError(
                        binding.errorScreenContainer,
                        ApiErrorNumber.GENERIC_ERROR.value,
                        PixRouterBinding::class.java.simpleName,
                        UnknownHostException()
                    ) {
                        // Retry restarts the whole flow from the spinner state.
                        redirect()
                    }

                    errorScreenContainer.visibility = View.VISIBLE
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
