/*
 * Tag values that travel through Android parcels as their constant name. writeToParcel writes the
 * name, and the creator rebuilds the constant with valueOf.
 */
package com.mercadopago.payment.flow.fcu.utils.enums

import android.os.Parcel
import android.os.Parcelable

enum class TagEnum : Parcelable {
    SWIPE,
    SWIPE_NFC,
    CHIP,
    CHIP_NFC;

    class TagEnumCreator : Parcelable.Creator<TagEnum> {
        override fun createFromParcel(parcel: Parcel): TagEnum {
            // A null string fails the !! check, and an unknown name makes valueOf throw.
            return valueOf(parcel.readString()!!);
        }

        override fun newArray(i: Int): Array<TagEnum?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TagEnum> = TagEnumCreator()
    }


    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name);
    }

}
