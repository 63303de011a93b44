/*
 * An action with type, label, id, link, message and tracking path, usable both as Java
 * Serializable and as Android Parcelable.
 */
package com.mercadopago.android.multiplayer.commons.dto.paymentv1

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@StabilityInferred(parameters = 1)
data class Actions(
    val type: String?,
    val label: String?,
    val id: String?,
    val link: String?,
    val message: String? = "",
    val trackingPath: String? = ""
) : Serializable, Parcelable {
    override fun describeContents() = 0

    /**
     * Writes the six fields in constructor order; createFromParcel reads them back in that same
     * order, so both must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(label)
        dest.writeString(id)
        dest.writeString(link)
        dest.writeString(message)
        dest.writeString(trackingPath)
    }

    class ActionsCreator : Parcelable.Creator<Actions> {
        override fun createFromParcel(parcel: Parcel) = Actions(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Actions?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Actions> = ActionsCreator()
    }
}
