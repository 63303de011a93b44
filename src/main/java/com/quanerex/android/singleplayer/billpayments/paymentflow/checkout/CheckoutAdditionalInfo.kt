/*
 * Bundles the extra checkout data: invoice info, the charge options, modal content, payment method
 * behaviours and rule strings. It is Serializable, and it is also Parcelable through a
 * hand-written Parcel layout. writeToParcel delegates to each nested type's own writeToParcel, and
 * CREATOR reads the same sequence back through each nested type's CREATOR. Any change to the
 * fields must be made on both sides in the same order, or later reads shift and return wrong
 * values.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.checkout

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.dialog.invoiceinfo.InvoiceInfoDialogQueryParam
import com.quanerex.android.singleplayer.billpayments.paymentflow.checkout.dto.CheckoutPaymentBehaviour
import com.quanerex.android.singleplayer.billpayments.paymentflow.checkout.dto.PXModalContentDTO
import java.io.Serializable

@Model
data class CheckoutAdditionalInfo(
    val paymentAdditionalInfo: InvoiceInfoDialogQueryParam?,
    val charges: ArrayList<Charges> = arrayListOf(),
    val pxModalContent: PXModalContentDTO? = null,
    val paymentMethodBehaviours: List<CheckoutPaymentBehaviour>? = emptyList(),
    val paymentMethodRules: ArrayList<String>? = arrayListOf()
) : Serializable, Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable value is preceded by a 0/1 presence flag
        if (paymentAdditionalInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            paymentAdditionalInfo.writeToParcel(dest, flags)
        }
        // Charges cannot be null, so only a count is written before the items. For example, two
        // charges write 2 followed by each charge's four fields, and the reader loops twice.
        dest.writeInt(charges.size)
        for (charge in charges) {
            charge.writeToParcel(dest, flags)
        }
        if (pxModalContent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pxModalContent.writeToParcel(dest, flags)
        }
        if (paymentMethodBehaviours == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size follows the presence flag so the reader knows how many behaviours to read
            // and can size the list up front.
            dest.writeInt(paymentMethodBehaviours.size)
            for (behaviour in paymentMethodBehaviours) {
                behaviour.writeToParcel(dest, flags)
            }
        }
        // writeStringList stores its own length, -1 for null, so createStringArrayList can restore
        // null without a separate flag.
        dest.writeStringList(paymentMethodRules)
    }

    companion object {

        /**
         * A fixed ID keeps Java serialization from depending on an ID computed from the class
         * shape.
         */
        private const val serialVersionUID: Long = 1234567890123456L

        @JvmField
        val CREATOR: Parcelable.Creator<CheckoutAdditionalInfo> = object : Parcelable.Creator<CheckoutAdditionalInfo> {
            override fun createFromParcel(parcel: Parcel): CheckoutAdditionalInfo {
                val paymentAdditionalInfo = if (parcel.readInt() == 0) null
                else InvoiceInfoDialogQueryParam.CREATOR.createFromParcel(parcel)
                // The count is trusted as written, so a Parcel produced by different code would
                // misread every later field.
                val chargesSize = parcel.readInt()
                val charges = ArrayList<Charges>(chargesSize)
                repeat(chargesSize) {
                    charges.add(Charges.CREATOR.createFromParcel(parcel))
                }
                val pxModalContent = if (parcel.readInt() == 0) null
                else PXModalContentDTO.CREATOR.createFromParcel(parcel)
                // The list stays null when the flag is 0, which keeps null apart from an empty
                // list (flag 1, size 0).
                var paymentMethodBehaviours: ArrayList<CheckoutPaymentBehaviour>? = null
                if (parcel.readInt() != 0) {
                    val behavioursSize = parcel.readInt()
                    paymentMethodBehaviours = ArrayList(behavioursSize)
                    repeat(behavioursSize) {
                        paymentMethodBehaviours.add(CheckoutPaymentBehaviour.CREATOR.createFromParcel(parcel))
                    }
                }
                val paymentMethodRules = parcel.createStringArrayList()
                return CheckoutAdditionalInfo(
                    paymentAdditionalInfo,
                    charges,
                    pxModalContent,
                    paymentMethodBehaviours,
                    paymentMethodRules
                )
            }

            override fun newArray(size: Int): Array<CheckoutAdditionalInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
