/*
 * Carries the footer of a payment result screen: two optional buttons, a confirm-button flag and
 * an optional flow configuration, parcelled by hand. Each nullable part is written as an int
 * marker, 0 for null and 1 for present. When the part is present, its own parcel data follows the
 * marker. FooterCreator reads the markers back in the same order.
 */
package com.mercadopago.android.px.internal.model

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.px.internal.features.payment_result.presentation.PaymentResultButton
import com.mercadopago.android.px.internal.viewmodel.FlowConfigurationModel

data class PaymentResultFooterVM(val primaryButton: PaymentResultButton?,
                            val secondaryButton: PaymentResultButton?,
                            val showConfirmButton: Boolean = false,
                            val flowConfigurationModel: FlowConfigurationModel? = null) : Parcelable {

    override fun describeContents() = 0

    /**
     * Field order here is a contract with FooterCreator.createFromParcel, so adding or reordering
     * a field needs the same change there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (primaryButton == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            primaryButton.writeToParcel(dest, flags)
        }
        if (secondaryButton == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            secondaryButton.writeToParcel(dest, flags)
        }
        dest.writeInt(if (showConfirmButton) 1 else 0)
        if (flowConfigurationModel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            flowConfigurationModel.writeToParcel(dest, flags)
        }
    }

    class FooterCreator : Parcelable.Creator<PaymentResultFooterVM> {

        override fun createFromParcel(source: Parcel): PaymentResultFooterVM {
            // A 0 marker means no button data follows, so nothing more is read for that slot.
            val primaryButton = if (source.readInt() == 0) null else PaymentResultButton.CREATOR.createFromParcel(source)
            val secondaryButton = if (source.readInt() == 0) null else PaymentResultButton.CREATOR.createFromParcel(source)
            val confirmButton = source.readInt() != 0
            // Any nonzero marker counts as present here, which matches the 1 that writeToParcel
            // writes.
            val flowConfigurationModel = if (source.readInt() != 0) FlowConfigurationModel.CREATOR.createFromParcel(source) else null

            return PaymentResultFooterVM(primaryButton, secondaryButton, confirmButton, flowConfigurationModel)
        }

        override fun newArray(size: Int): Array<PaymentResultFooterVM?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentResultFooterVM> = FooterCreator()
    }
}
