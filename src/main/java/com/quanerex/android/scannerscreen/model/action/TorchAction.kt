/*
 * Defines a stateless singleton torch action that reports fixed tracking data and goes through a
 * Parcel as one marker int, always restoring the same object.
 */
package com.quanerex.android.scannerscreen.model.action

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.ccapsdui.model.action.Action

internal object TorchAction : Action {
    
    override fun getTrackingData(): Map<String, Any> = mapOf("action_type" to "TORCH_ACTION", "action_context" to emptyList<Any?>())
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<TorchAction> = object : Parcelable.Creator<TorchAction> {
        override fun createFromParcel(parcel: Parcel): TorchAction {
           // Reads back the int written by writeToParcel so the parcel position stays aligned for
           // later reads.
           parcel.readInt()
            return TorchAction
        }

        override fun newArray(size: Int): Array<TorchAction?> = arrayOfNulls(size)

    }
}
