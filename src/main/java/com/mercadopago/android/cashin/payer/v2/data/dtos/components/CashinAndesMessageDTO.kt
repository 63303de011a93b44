/*
 * Describes a message with a title, a body, an action, a target and a type, all nullable strings,
 * and makes it Parcelable through writeToParcel and the companion CREATOR.
 */
package com.mercadopago.android.cashin.payer.v2.data.dtos.components

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class CashinAndesMessageDTO(
    val title: String?,
    val body: String?,
    val action: String?,
    val target: String?,
    val type: String?
) : Parcelable {

    /**
     * Order here must match the reader's order; writeString accepts null, so absent fields still
     * fill their slot.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(body)
        dest.writeString(action)
        dest.writeString(target)
        dest.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CashinAndesMessageDTO> = CashinAndesMessageDTOCreator()
    }
}
