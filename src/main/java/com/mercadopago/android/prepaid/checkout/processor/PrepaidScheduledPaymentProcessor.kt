/*
 * Provides the prepaid processor as a ScheduledPaymentProcessor subclass that carries only a
 * PrepaidModel. Fragment, timeout, display and payment calls go to the same shared helpers as the
 * split-payment variant, passing this instance so the helpers read and update its model. Parceling
 * writes just the model, and ParcelCreator rebuilds the processor from it.
 */
package com.mercadopago.android.prepaid.checkout.processor

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.mercadopago.android.prepaid.common.dto.PrepaidModel
import com.mercadopago.android.px.core.PaymentListener
import com.mercadopago.android.px.core.ScheduledPaymentProcessor
import com.mercadopago.android.px.core.SplitPaymentProcessor
import com.mercadopago.android.px.preferences.CheckoutPreference

class PrepaidScheduledPaymentProcessor(override val prepaidModel: PrepaidModel) :
    ScheduledPaymentProcessor(),
    PrepaidPaymentProcessor {

    override fun describeContents() = 0

    override fun getFragment(processorData: SplitPaymentProcessor.ProcessorData, context: Context): Fragment? =
        createFragmentForProcessor(this, processorData, context)

    override fun getPaymentTimeout(checkoutPreference: CheckoutPreference): Int =
        getTimeoutForProcessor(this, checkoutPreference)

    override fun shouldShowFragmentOnPayment(checkoutPreference: CheckoutPreference): Boolean =
        shouldShowFragmentForProcessor(this, checkoutPreference)

    /**
     * Names PrepaidPaymentProcessor explicitly to pick its default, which in turn defers to
     * PaymentProcessor.
     */
    override fun shouldSkipUserConfirmation(): Boolean =
        super<PrepaidPaymentProcessor>.shouldSkipUserConfirmation()

    override fun startPayment(
        context: Context,
        processorData: SplitPaymentProcessor.ProcessorData,
        paymentListener: PaymentListener
    ) = startPaymentForProcessor(this, context, processorData, paymentListener)

    /**
     * The model is the only value written, so createFromParcel reads exactly one parcelable back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(prepaidModel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrepaidScheduledPaymentProcessor> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<PrepaidScheduledPaymentProcessor> {
        /**
         * Reads with this class's class loader; the !! throws if the model comes back null.
         */
        override fun createFromParcel(`in`: Parcel) = PrepaidScheduledPaymentProcessor(
            `in`.readParcelable(PrepaidScheduledPaymentProcessor::class.java.classLoader)!!
        )

        override fun newArray(size: Int): Array<PrepaidScheduledPaymentProcessor?> {
            return arrayOfNulls(size)
        }
    }
}
