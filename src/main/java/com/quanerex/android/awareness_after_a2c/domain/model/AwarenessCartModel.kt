/*
 * Parcelable cart summary holding an item quantity, a button, optional free-shipping text, a
 * currency and an amount. writeToParcel writes the button and the currency inline through their
 * own writeToParcel, so CREATOR must read the fields in exactly the same order and call the nested
 * creators at the matching positions.
 */
package com.quanerex.android.awareness_after_a2c.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class AwarenessCartModel(
    val itemQuantity: String,
    val button: AwarenessButtonModel,
    val freeShippingText: String?,
    val currency: Currency,
    val amount: Double
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(itemQuantity)
        button.writeToParcel(dest, flags)
        // Nullable, so it is written plainly and read back without the non-null assertion used for
        // itemQuantity.
        dest.writeString(freeShippingText)
        currency.writeToParcel(dest, flags)
        dest.writeDouble(amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AwarenessCartModel> {
        override fun createFromParcel(parcel: Parcel): AwarenessCartModel {
            return AwarenessCartModel(
                parcel.readString()!!,
                AwarenessButtonModel.createFromParcel(parcel),
                parcel.readString(),
                Currency.createFromParcel(parcel),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<AwarenessCartModel?> {
            return arrayOfNulls(size)
        }
    }
}
