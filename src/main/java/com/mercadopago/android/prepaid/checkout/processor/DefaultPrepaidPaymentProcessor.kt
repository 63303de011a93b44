/*
 * Wraps a prepaid model as a parcelable checkout payment processor whose split-payment support is
 * fixed by a constructor flag. Fragment, timeout, display and payment calls are all handed to the
 * shared top-level helpers with this instance, so the payment flow reads and updates its
 * prepaidModel. The flag and the model are written to a Parcel and read back from it in the same
 * order.
 */
package com.mercadopago.android.prepaid.checkout.processor

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.prepaid.common.dto.PrepaidModel
import com.mercadopago.android.px.core.PaymentListener
import com.mercadopago.android.px.core.SplitPaymentProcessor
import com.mercadopago.android.px.preferences.CheckoutPreference

class DefaultPrepaidPaymentProcessor(private val isTwoPaymentMethodsEnable: Boolean,
                                     override val prepaidModel: PrepaidModel)
    : SplitPaymentProcessor, PrepaidPaymentProcessor, Parcelable {

    override fun describeContents() = 0

    override fun getFragment(processorData: SplitPaymentProcessor.ProcessorData, context: Context) = createFragmentForProcessor(this, processorData, context)

    override fun getPaymentTimeout(checkoutPreference: CheckoutPreference) = getTimeoutForProcessor(this, checkoutPreference)

    override fun shouldShowFragmentOnPayment(checkoutPreference: CheckoutPreference) = shouldShowFragmentForProcessor(this, checkoutPreference)

    override fun shouldSkipUserConfirmation() = super<PrepaidPaymentProcessor>.shouldSkipUserConfirmation()

    override fun startPayment(context: Context,
                              processorData: SplitPaymentProcessor.ProcessorData,
                              paymentListener: PaymentListener) = startPaymentForProcessor(this, context, processorData, paymentListener)

    /**
     * Answers from the constructor flag alone; the preference, which may be null, is not
     * consulted.
     */
    override fun supportsSplitPayment(checkoutPreference: CheckoutPreference?) = isTwoPaymentMethodsEnable

    /**
     * Writes the flag as 1 or 0 before the model; ParcelCreator reads them back in this same
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isTwoPaymentMethodsEnable) 1 else 0)
        dest.writeParcelable(prepaidModel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DefaultPrepaidPaymentProcessor> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<DefaultPrepaidPaymentProcessor> {
        /**
         * Any nonzero int becomes true, so 1 restores true and 0 restores false; the !! throws if
         * the model is read back as null.
         */
        override fun createFromParcel(`in`: Parcel) =
                DefaultPrepaidPaymentProcessor(
                    `in`.readInt() != 0,
                    `in`.readParcelable(DefaultPrepaidPaymentProcessor::class.java.classLoader)!!
                )

        override fun newArray(size: Int): Array<DefaultPrepaidPaymentProcessor?> {
            return arrayOfNulls(size)
        }
    }
}
