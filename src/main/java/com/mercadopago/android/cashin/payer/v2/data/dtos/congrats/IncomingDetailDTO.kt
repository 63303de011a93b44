/*
 * Holds an incoming detail's title, optional date, description and icon. It flattens them into a
 * Parcel one by one, with the nested date written inline behind an int flag. The
 * IncomingDetailDTOCreator must mirror this exact order.
 */
package com.mercadopago.android.cashin.payer.v2.data.dtos.congrats

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class IncomingDetailDTO(
    val title: String,
    val date: DateDTO?,
    val description: String,
    val icon: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // Presence flag for the nullable date
        if (date == null) {
            // For example, a null date writes title, 0, description, icon, so the reader sees 0
            // and reads no date fields.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The date's own strings are written inline with no class name, so the reader rebuilds
            // them after seeing the 1.
            date.writeToParcel(dest, flags)
        }
        dest.writeString(description)
        dest.writeString(icon)
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<IncomingDetailDTO> = IncomingDetailDTOCreator()
    }
}
