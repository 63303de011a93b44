/*
 * Ends a payment congrats flow. It reads a payment descriptor from the launching intent and asks
 * CongratsViewModel to build a result. It then turns the view model's post-payment responses into
 * an external link, a web view, a mobile action or a plain exit, and each of these ends the
 * activity with a result. onActivityResult passes codes from child screens back to the view model,
 * and any intent it keeps is merged into the final result by finishWithResult.
 */
package com.mercadopago.android.px.internal.features.payment_congrats

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.ActionRouter
import com.mercadopago.android.prepaid.common.util.PrepaidUtils
import com.mercadopago.android.px.R
import com.mercadopago.android.px.internal.util.BroadcastHelper
import com.mercadopago.android.px.model.IParcelablePaymentDescriptor
import kotlinx.coroutines.launch

internal class CongratsDeepLinkActivity : AppCompatActivity() {
    /**
     * The module is fetched when the property is initialised, but the view model itself is created
     * on first access through lazy.
     */
    private val viewModel: CongratsViewModel by PrepaidUtils.getViewModelModule("getViewModelModule(...)").let { module ->
        lazy { module.get(this, CongratsViewModel::class.java, null, null) }
    }

    /**
     * Set only by the extra_result_code branch of onActivityResult; its extras are copied into
     * every result intent built afterwards.
     */
    private var customDataIntent: Intent? = null

    /**
     * Kept so that an OK return for request code 94 can rebuild the congrats result from the same
     * descriptor.
     */
    private var paymentDescriptor: IParcelablePaymentDescriptor? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Branch order matters: a 202 response carrying both extras is handled by the
        // extra_res_code branch, and its intent is not kept. Any code other than 202 that is not
        // an OK for request 94 ends the activity with RESULT_OK.
        if (requestCode == 94 && resultCode == Activity.RESULT_OK) {
            viewModel.createCongratsResult(paymentDescriptor)
        } else if (resultCode == 202 &&
            data != null &&
            data.hasExtra("extra_res_code")
        ) {
            viewModel.onPaymentResultResponse(data.getIntExtra("extra_res_code", -1))
        } else if (resultCode == 202 &&
            data != null &&
            data.hasExtra("extra_result_code")
        ) {
            val paymentResultCode = data.getIntExtra("extra_result_code", 7)
            customDataIntent = data
            viewModel.onPaymentResultResponse(paymentResultCode)
        } else if (resultCode == 202) {
            // A 202 response without a recognised extra still reaches the view model, with null as
            // the code.
            viewModel.onPaymentResultResponse(null)
        } else {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onBackPressed() {
        // Back presses are ignored while the congrats state is IdleState.
        if (viewModel.congratsResultLiveData.value != CongratsResultState.IdleState) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_congrats_deep_link)

        // The descriptor sits inside a nested bundle. A missing bundle, a missing key or a wrong
        // type leaves it null, and null is still passed to the view model.
        paymentDescriptor = (intent.getBundleExtra("extra_bundle")?.getParcelable("extra_payment") as? IParcelablePaymentDescriptor)
        viewModel.createCongratsResult(paymentDescriptor)

        // Observers are attached after the request. LiveData hands its latest value to a newly
        // active observer, so a result posted earlier is still delivered.
        viewModel.congratsResultLiveData.observe(this, this::handleCongratsResult)
        viewModel.postPaymentUrlsLiveData.observe(this, this::handlePostPaymentResponse)
        viewModel.exitFlowLiveData.observe(this, this::finishWithResult)
    }

    private fun handleCongratsResult(result: PaymentCongratsResult) {

    }

    private fun handlePostPaymentResponse(postPaymentUrlsResponse: CongratsPostPaymentUrlsResponse) {

        when (postPaymentUrlsResponse) {
            is CongratsPostPaymentUrlsResponse.OnGoToLink -> {
                // Both link variants finish with resultData right after the launch attempt, even
                // when startActivity throws.
                launchExternalThenFinish(BroadcastHelper.getLinkIntent(this, postPaymentUrlsResponse.link), postPaymentUrlsResponse.resultData)
            }

            is CongratsPostPaymentUrlsResponse.OnOpenInWebView -> {
                launchExternalThenFinish(BroadcastHelper.getWebViewIntent(this, postPaymentUrlsResponse.link), postPaymentUrlsResponse.resultData)
            }

            is CongratsPostPaymentUrlsResponse.OnExitWith -> {
                finishWithResult(postPaymentUrlsResponse.resultData)
            }

            is CongratsPostPaymentUrlsResponse.OnGoToMobileAction -> {
                try {
                    lifecycleScope.launch {
                        // The router string is parsed inside the coroutine, and the action runs
                        // with an ActionClient bound to this activity. The activity finishes
                        // whether execution succeeds or fails, and a failure is tracked first.
                        ActionRouter.getFromString(postPaymentUrlsResponse.router, null).onSuccess { action ->
                            ActionExecutor.execute(ActionClient(this@CongratsDeepLinkActivity, true), action)
                                .onSuccess {
                                    postPaymentUrlsResponse.resultData?.let { resultData ->
                                        finishWithResult(resultData)
                                    } ?: finish()
                                }.onFailure { throwable ->
                                    viewModel.trackRedirectFriction(throwable)
                                    finish()
                                }
                        }
                    }
                } catch (e: Exception) {
                    // Exceptions thrown while starting the coroutine are tracked and finish the
                    // activity, as execution failures do.
                    viewModel.trackRedirectFriction(e)
                    finish()
                }
            }
        }
    }

    private fun finishWithResult(resultData: CongratsPostPaymentUrlsResponse.ResultData) {
        val resultIntent = Intent()
        customDataIntent?.let {
            resultIntent.putExtras(it)
        }

        // An explicit resultCode always wins. Otherwise a present payment gives 7 and is added
        // under EXTRA_PAYMENT_RESULT, and no payment gives RESULT_OK. Example: resultCode null
        // with a payment gives 7; resultCode 3 with a payment gives 3, and the payment extra is
        // still attached.
        val resCode = if (resultData.payment != null) {
            resultIntent.putExtra("EXTRA_PAYMENT_RESULT", resultData.payment)
            7
        } else {
            RESULT_OK
        }

        setResult(resultData.resultCode ?: resCode, resultIntent)
        finish()
    }

    private fun launchExternalThenFinish(intent: Intent, resultData: CongratsPostPaymentUrlsResponse.ResultData) {
        // A launch failure is only printed, so the caller still receives a result.
        runCatching {
            startActivity(intent)
        }.onFailure { e ->
            e.printStackTrace()
        }
        finishWithResult(resultData)
    }

    companion object {
        internal const val DEFAULT_CODE = 0
    }
}
