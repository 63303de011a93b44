/*
 * Split response holding an event and an interaction screen, parsed by Gson and passed between
 * Android components as a Parcelable. Reading the parcel back is done by MoneySplitDTOCreator,
 * which must read the fields in the order writeToParcel writes them.
 */
package com.mercadopago.android.multiplayer.commons.dto.split

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.InteractionScreen

data class MoneySplitDTO(
    @SerializedName(value = "event", alternate = ["status"]) val event: EventDTO?,
    @SerializedName("interaction_screen") val interactionScreen: InteractionScreen?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(event)
        // The 1/0 marker lets the reader tell whether screen data follows.
        if (interactionScreen != null) {
            out.writeInt(1)
            interactionScreen.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MoneySplitDTO> = MoneySplitDTOCreator()
    }
}
