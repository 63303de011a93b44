/*
 * Immutable button description whose four nullable strings can be sent between Android components
 * as a Parcelable. writeToParcel flattens the fields in a fixed order, and the CREATOR rebuilds
 * the object from that order.
 */
package com.mercadopago.android.cashin.seller.v2.data.dtos.components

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
    val icon: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<ButtonDTO> = ButtonDTOCreator()
    }

    override fun describeContents(): Int { return 0 }

    /**
     * The creator must read the strings back in exactly this order (action, target, type, icon),
     * or the values end up in the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(action)
        dest.writeString(target)
        dest.writeString(type)
        dest.writeString(icon)
    }
}
