/*
 * Configures a payment flow screen on top of AbstractFloxInitActivity. It supplies a settable Api
 * that defaults to PaymentFlowApiConfig, fixed identifier strings, and a loading file read from a
 * string resource.
 */
package com.quanerex.android.creditcard.paymentflow

import com.quanerex.android.creditcard.paymentflow.core.PaymentFlowApiConfig
import com.quanerex.android.credits.floxclient.models.Api
import com.quanerex.android.credits.floxclient.view.AbstractFloxInitActivity
import kotlin.LazyThreadSafetyMode

/**
 * Activity class that inherit from [AbstractFloxInitActivity].
 */
class PaymentFlowActivity : AbstractFloxInitActivity() {

    /**
     * Stays null until api is first read or assigned.
     */
    private var apiInstance: Api? = null

    /**
     * A value assigned through the setter replaces the stored default on later reads.
     */
    override var api: Api
        get() {
            // Falls back to the module's default api the first time it is read.
            return apiInstance ?: PaymentFlowApiConfig.api.also { apiInstance = it }
        }
        set(value) {
            apiInstance = value
        }

    override val errorTeam: String
        get() = "CCC"

    override val defaultError: String
        get() = "01"

    override val moduleName: String
        get() = "CreditCardPaymentFlow"

    override val crashContext: String
        get() = "credit-card-payment-flow-and"

    private val showSkeletonFlag = "credit_card_payment_flow_show_skeleton"

    /**
     * Goes through lazyLoadingFile, so the resource lookup runs on first read, not at
     * construction.
     */
    override val loadingFile: String
        get() = lazyLoadingFile.value

    private val lazyDefault = lazy(LazyThreadSafetyMode.NONE) {
        ""
    }

    /**
     * NONE mode uses no locking, so reads should stay on one thread.
     */
    private val lazyLoadingFile = lazy(LazyThreadSafetyMode.NONE) { this.resources.getString(R.string.skeleton_container) }

    companion object {
        const val defaultCode = 0
    }
}
