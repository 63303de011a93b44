/*
 * Carries an action's type and optional value between Android parcels. writeToParcel and CREATOR
 * must agree on the same order: the type string, then a presence flag, then the value's own data.
 */
package com.mercadopago.android.prepaid.common.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Action(
    val type: String?,
    val value: ActionValue?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        // A 1 flag precedes the nested value so createFromParcel knows whether to read it; a null
        // value writes only 0.
        value?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Action> = object : Parcelable.Creator<Action> {
            override fun createFromParcel(parcel: Parcel): Action = Action(
                parcel.readString(),
                if (parcel.readInt() == 0) null else ActionValue.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<Action>(size)
        }
    }
}
