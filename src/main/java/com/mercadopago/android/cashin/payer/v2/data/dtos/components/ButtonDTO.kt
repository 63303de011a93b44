/*
 * Describes a button as five nullable strings and makes it Parcelable: writeToParcel flattens it,
 * and the companion CREATOR is what rebuilds it.
 */
package com.mercadopago.android.cashin.payer.v2.data.dtos.components

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ButtonDTO(
    val action: String?,
    val target: String?,
    val type: String?,
    val icon: String?,
    val hierarchy: String?
) : Parcelable {

    /**
     * Strings go out in constructor order, so any reader must take them back in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(action)
        dest.writeString(target)
        dest.writeString(type)
        dest.writeString(icon)
        dest.writeString(hierarchy)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ButtonDTO> = ButtonDTOCreator()
    }
}
