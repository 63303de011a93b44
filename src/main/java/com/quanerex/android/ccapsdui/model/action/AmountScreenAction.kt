/*
 * Singleton Action for the amount screen that survives parceling: writeToParcel stores one int,
 * and the creator consumes that int and returns the same object, so identity is kept.
 */
package com.quanerex.android.ccapsdui.model.action

import android.os.Parcel
import android.os.Parcelable

internal object AmountScreenAction : Action {

    @JvmField
    val CREATOR: Parcelable.Creator<AmountScreenAction> = object : Parcelable.Creator<AmountScreenAction> {
        override fun createFromParcel(parcel: Parcel): AmountScreenAction {
            // The value read is discarded, so any stored int yields the singleton.
            parcel.readInt()
            return AmountScreenAction
        }

        override fun newArray(size: Int): Array<AmountScreenAction?> {
            return arrayOfNulls(size)
        }
    }

    override val analyticsData: Map<String, Any?>
        get() = mapOf("action_type" to "AMOUNT_SCREEN")

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int = 0
}
