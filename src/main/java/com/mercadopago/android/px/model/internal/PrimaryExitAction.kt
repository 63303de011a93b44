/*
 * Wraps an ExitAction as a distinct subtype. The superclass is built from the wrapped action's
 * label and resCode, and only the wrapped action is parcelled.
 */
package com.mercadopago.android.px.model.internal

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.px.model.ExitAction

data class PrimaryExitAction(private val action: ExitAction) :
    ExitAction(action.label, action.resCode) {
    override fun describeContents() = 0

    /**
     * Writes the whole wrapped action as one nested Parcelable, not its separate fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeParcelable(action, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrimaryExitAction> = object : Parcelable.Creator<PrimaryExitAction> {
            // Passes this class's class loader so the nested ExitAction can be found. The !!
            // throws if a null was read.
            override fun createFromParcel(parcel: Parcel) = PrimaryExitAction(parcel.run {
                readParcelable<ExitAction?>(PrimaryExitAction::class.java.classLoader)
            }!!)

            override fun newArray(size: Int) = arrayOfNulls<PrimaryExitAction>(size)
        }
    }
}
