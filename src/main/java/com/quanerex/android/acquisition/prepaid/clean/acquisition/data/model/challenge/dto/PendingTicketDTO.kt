/*
 * Holds a pending-ticket screen's title, button link and two more texts, read from the JSON keys
 * text_1, text_2 and text_3, and can write them into a Parcel.
 */
package com.quanerex.android.acquisition.prepaid.clean.acquisition.data.model.challenge.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.acquisition.prepaid.acquisition.model.Link
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PendingTicketDTO(
    @SerializedName("text_1") val title: String,
    val button: Link,
    @SerializedName("text_2") val text2: String,
    @SerializedName("text_3") val text3: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The creator must read the fields back in this same order: title, button, text2, text3.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        button.writeToParcel(out, flags)
        out.writeString(text2)
        out.writeString(text3)
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name when it
         * unparcels.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PendingTicketDTO> = PendingTicketDTOCreator()
    }
}
