/*
 * Parcelable check entry with an optional ValidationType, a required value and an optional
 * message. writeToParcel writes a presence flag and, if the type is present, the type's own
 * encoding. It then writes value and message. CREATOR reads in the same order and asserts that
 * value is not null. Calculator writes these entries back to back after a count.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.domain.model.calculator

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal class CalculatorValidation(
    val type: ValidationType?,
    val value: String,
    val message: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The type uses a presence flag because it is an object rather than a string, and it
        // delegates to ValidationType's own parcel writing.
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            type.writeToParcel(dest, flags)
        }
        dest.writeString(value)
        dest.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<CalculatorValidation> {
        override fun createFromParcel(parcel: Parcel): CalculatorValidation {
            // Because value is non-nullable, the !! on its read matches what writeToParcel stores;
            // a misaligned parcel would throw there.
            return CalculatorValidation(
                if (parcel.readInt() == 0) null else ValidationType.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CalculatorValidation?> {
            return arrayOfNulls(size)
        }
    }
}
