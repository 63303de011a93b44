/*
 * Parcelable model of a splittable payment method. writeToParcel and CREATOR.createFromParcel must
 * handle fields in the same order: title flag and title, id, payment type, payment method, display
 * info, then the nested payment methods.
 */
package com.mercadopago.android.px.internal.features.split_hub.presentation

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.px.model.internal.Text

data class SplittablePaymentMethodVM(
    val title: Text?,
    override val id: String?,
    override val paymentTypeId: String,
    override val paymentMethodId: String,
    override val displayInfo: SplitPaymentMethodDisplayInfoVM,
    val paymentMethods: SplitPaymentMethodsVM
) : Parcelable, SplitPaymentMethodModelVM {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // Title is nullable, so a 0 or 1 flag is written first and the reader checks it before
            // reading a Text.
            if (title == null) {
                writeInt(0)
            } else {
                writeInt(1)
                title.writeToParcel(this, flags)
            }
            // Only id may be null here. The two ids after it are non-null Strings, which matches
            // the !! used when reading them back.
            writeString(id)
            writeString(paymentTypeId)
            writeString(paymentMethodId)
            displayInfo.writeToParcel(parcel, flags)
            paymentMethods.writeToParcel(this, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<SplittablePaymentMethodVM> {
        override fun createFromParcel(parcel: Parcel): SplittablePaymentMethodVM =
            parcel.run {
                // Named arguments are evaluated in the order written, and that order is the
                // parcel's read order.
                SplittablePaymentMethodVM(
                    title = if (readInt() == 0) null else Text.CREATOR.createFromParcel(parcel),
                    id = readString(),
                    paymentTypeId = readString()!!,
                    paymentMethodId = readString()!!,
                    displayInfo = SplitPaymentMethodDisplayInfoVM.CREATOR.createFromParcel(parcel),
                    paymentMethods = SplitPaymentMethodsVM.CREATOR.createFromParcel(this)
                )
            }

        override fun newArray(size: Int): Array<SplittablePaymentMethodVM?> = arrayOfNulls(size)
    }
}
