/*
 * Launches the payment checkout for a Utility and suspends until the outcome is known, returning
 * it as a Result<Unit>. utilityReady registers two CheckoutObserver instances on the
 * PaymentFlowViewModel's paymentResult and errorResult, then starts the flow. It then awaits a
 * CompletableDeferred that either observer or a thrown launch error completes, and each of those
 * paths calls removeObservers. The class also acts as a ScreenPresenterListener, starting ready
 * screens or showing errors through the context.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.callback

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseActivity
import com.quanerex.android.singleplayer.billpayments.common.networking.BillPaymentsException
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse
import com.quanerex.android.singleplayer.billpayments.common.utils.CoroutineDispatchers
import com.quanerex.android.singleplayer.billpayments.mobileactions.ErrorFromMobileActionActivity
import com.quanerex.android.singleplayer.billpayments.mobileactions.MobileActionError
import com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.domain.StartPaymentActionModel
import com.quanerex.android.singleplayer.billpayments.paymentflow.payment.PaymentFlowViewModel
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.ScreenPresenter
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.ScreenPresenterListener
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.ScreenPresenterResult
import com.quanerex.android.singleplayer.billpayments.utility.dto.Utility
import java.lang.ref.WeakReference
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withContext

internal class StartPaymentActionCallbackImpl constructor(
    private val contextRef: WeakReference<Context>,
    private val dispatchersProvider: CoroutineDispatchers,
    private val paymentHelper: PaymentFlowViewModel,
    internal val screenPresenter: ScreenPresenter,
    private val startPaymentActionModel: StartPaymentActionModel
) : ScreenPresenterListener {

    /**
     * Read once at construction, so it is null if the weak reference was already cleared, and
     * otherwise it holds the context strongly for this object's lifetime.
     */
    val context = contextRef.get()
    /**
     * The first path to finish settles it, and later complete calls return false and leave that
     * Result in place.
     */
    val deferred = CompletableDeferred<Result<Unit>>()
    /**
     * Key 0 sends this observer into the checkout branch, and key 1 sends the other one into the
     * error branch.
     */
    private val successObserver = CheckoutObserver(this, defaultKey)
    private val failureObserver = CheckoutObserver(this, errorKey)

    internal suspend fun utilityReady(utility: Utility): Result<Unit> {
        withContext(CoroutineDispatchers.IO_DISPATCHER) {
            paymentHelper.paymentResult.observeForever(successObserver)
            paymentHelper.errorResult.observeForever(failureObserver)

            try {
                // context as? Activity passes null when the context is not an Activity.
                paymentHelper.startPaymentFlow(
                    context as? Activity,
                    utility.checkoutConfiguration,
                    utility.id,
                    utility.reminderId,
                    utility.accountId,
                    utility.reviewAndConfirmData
                )
            } catch (ex: Throwable) {
                // Any throwable from the launch completes the deferred with an
                // UnknownErrorException, and the observers are detached right here.
                deferred.complete(
                    Result.failure(
                        unknownError("Failed to launch checkout. Cause: ${ex.message}")
                    )
                )
                removeObservers()
            }
        }

        // A second call on the same instance returns the first Result at once, because the
        // deferred is created only once per instance.
        return deferred.await()
    }

    override fun onScreenError(response: ErrorResponse?) {
        // Without a response, the fallback carries a fixed message about an unregistered screen.
        val errorResponse = response ?: ErrorResponse(
            "",
            "StartPaymentAction error:  error trying to show a screen, screen not registered",
            null,
            null,
            "00"
        )
        val mobileActionException = MobileActionError("mobile_action_error", errorResponse)

        when (val currentContext = context) {
            is BaseActivity<*> -> {
                currentContext.showErrorView(errorResponse)
            }
            else -> {
                // If context was null at construction, this also yields null, and let skips the
                // launch.
                contextRef.get()?.let {
                    ErrorFromMobileActionActivity.launch(
                        it,
                        mobileActionException
                    )
                }
            }
        }
    }

    override fun onScreenReady(screenPresenterResult: ScreenPresenterResult) {
        // No screen is started when the context was null at construction.
        context?.let {
            val intent = Intent(context, screenPresenterResult.clazz)
            intent.putExtra("screen_info", screenPresenterResult.screen)
            // The from extra is added only when the model holds a value for it.
            startPaymentActionModel.from?.apply {
                intent.putExtra("from", this)
            }
            it.startActivity(intent)
        }
    }

    fun removeObservers() {
        paymentHelper.paymentResult.removeObserver(successObserver)
        paymentHelper.errorResult.removeObserver(failureObserver)
    }

    companion object {

        private const val defaultKey = 0
        private const val errorKey = 1

        /**
         * Used by both CheckoutObserver and utilityReady, so every launch failure shares the same
         * prefixed message format.
         */
        fun unknownError(message: String) =
            BillPaymentsException.UnknownErrorException("", "StartPaymentAction error:  $message", null, null)
    }
}
