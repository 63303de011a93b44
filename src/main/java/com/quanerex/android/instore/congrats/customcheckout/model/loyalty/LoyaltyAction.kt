/*
 * Carries a label and a target through a Parcel. Both strings are written and then read back in
 * the same order by a nested creator, which is exposed as the static CREATOR field.
 */
package com.quanerex.android.instore.congrats.customcheckout.model.loyalty

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class LoyaltyAction(val label: String, val target: String) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(target)
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyAction> = LoyaltyActionCreator()
    }

    class LoyaltyActionCreator : Parcelable.Creator<LoyaltyAction> {
        override fun createFromParcel(parcel: Parcel): LoyaltyAction {
            return LoyaltyAction(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<LoyaltyAction?> {
            return arrayOfNulls(size)
        }
    }
}
