/*
 * Runs a checkout payment under the split-payment processor contract. startPayment maps the
 * processor data to a PaymentRequest, sends it through PaymentService on a background coroutine,
 * tracks a success or error screen and reports the result to the listener on the main thread. The
 * other overrides show no custom fragment, decline split payments, leave the confirmation choice
 * to the default and set a 64000 timeout. Nothing is parcelled, so unparcelling yields a fresh
 * instance with a new mapper and service.
 */
package com.mercadopago.android.moneyin.v2.px

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.mercadopago.android.moneyin.v2.checkout.model.PaymentService
import com.mercadopago.android.px.core.PaymentListener
import com.mercadopago.android.px.core.SplitPaymentProcessor
import com.mercadopago.android.px.model.exceptions.MercadoPagoError
import com.mercadopago.android.px.preferences.CheckoutPreference
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class MoneyInPaymentProcessor : SplitPaymentProcessor {

    private val paymentRequestMapper = PaymentRequestMapper()
    private val paymentService = PaymentService()

    override fun startPayment(
        context: Context,
        data: SplitPaymentProcessor.ProcessorData,
        paymentListener: PaymentListener
    ) {
        // Local lazy delegate: the tracker is created the first time a screen is sent, which
        // happens on the background coroutine.
        val damiTracker: TrackingUtils by lazy {
            TrackingUtils.create()
        }
        // GlobalScope ties this work to no lifecycle, so it keeps running if the caller goes away;
        // an IllegalStateException from the mapper is caught below like any failure from
        // doPayment.
        GlobalScope.launch {
            try {
                val paymentResponse = paymentService
                    .doPayment(paymentRequestMapper.toPaymentRequest(data))

                // Accredited, or pending with pending_waiting_payment, counts as success for
                // tracking; for example, pending with any other detail is tracked as an error. The
                // listener still receives the raw status either way.
                if (paymentResponse.status == "accredited" || (paymentResponse.status == "pending" && paymentResponse.statusDetail == "pending_waiting_payment")) {
                    damiTracker.sendScreen("/money_in/px/success", null)
                } else {
                    damiTracker.sendScreen("/money_in/px/error", null)
                }

                val genericPayment = GenericPaymentDescriptor(
                    paymentResponse.id,
                    paymentResponse.status,
                    paymentResponse.statusDetail
                )
                // Listener callbacks are moved to the main thread through a new MainScope.
                MainScope().launch {
                    paymentListener.onPaymentFinished(genericPayment)
                }
            } catch (e: Exception) {
                // Any exception becomes a non-recoverable error with a fixed message; the error
                // screen is tracked after the callback is posted.
                MainScope().launch {
                    paymentListener.onPaymentError(
                        MercadoPagoError.Companion.createNotRecoverable(message = "Hubo un error")
                    )
                }
                damiTracker.sendScreen("/money_in/px/error", null)
            }
        }
    }

    override fun getFragment(
        data: SplitPaymentProcessor.ProcessorData,
        context: Context
    ): Fragment? {
        return null
    }

    override fun shouldShowFragmentOnPayment(checkoutPreference: CheckoutPreference): Boolean {
        return false
    }

    override fun supportsSplitPayment(checkoutPreference: CheckoutPreference?): Boolean {
        return false
    }

    override fun getPaymentTimeout(checkoutPreference: CheckoutPreference): Int {
        return 64000
    }

    override fun shouldSkipUserConfirmation(): Boolean {
        return super.shouldSkipUserConfirmation()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes nothing, matching createFromParcel, which reads nothing back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<MoneyInPaymentProcessor> {
        override fun createFromParcel(parcel: Parcel): MoneyInPaymentProcessor {
            return MoneyInPaymentProcessor()
        }

        override fun newArray(size: Int): Array<MoneyInPaymentProcessor?> {
            return arrayOfNulls(size)
        }
    }
}
