/*
 * A singleton action that marks a request for the amount screen. It gives a fixed tracking map and
 * sends through a Parcel as one placeholder int, which is read back into the same instance.
 */
package com.quanerex.android.amountscreen.model.action

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.ccapsdui.model.action.Action

object AmountScreenAction : Action {

    /**
     * The getter builds a new map on every access, so callers cannot change shared tracking data.
     */
    override val trackingData: Map<String, Any>
        get() = mapOf("action_type" to "AMOUNT_SCREEN")

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1) // Marker value; the singleton carries no state
    }
    /**
     * createFromParcel must read exactly the one int that writeToParcel wrote, so that whatever
     * follows in the parcel stays aligned.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<AmountScreenAction> = object : Parcelable.Creator<AmountScreenAction> {
        override fun createFromParcel(parcel: Parcel): AmountScreenAction {
            parcel.readInt() // Leer el valor serializado
            return AmountScreenAction
        }
        override fun newArray(size: Int): Array<AmountScreenAction?> = arrayOfNulls(size)
    }
}
