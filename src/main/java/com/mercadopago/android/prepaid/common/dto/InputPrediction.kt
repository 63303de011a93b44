/*
 * Holds one prediction entry: a description, a place id and nested texts, mapped from "place_id"
 * and "texts". It writes both strings, then a presence flag, then the InputText through its own
 * writeToParcel only when the flag is set. CREATOR reads in that same order.
 */
package com.mercadopago.android.prepaid.common.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class InputPrediction(val description: String? = null,
                           @SerializedName("place_id") val placeId: String? = null,
                           @SerializedName("texts") val inputText: InputText? = null) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        dest.writeString(placeId)
        // The flag must be written before the nested fields, because CREATOR checks it to decide
        // whether to call InputText.CREATOR.
        dest.writeInt(if (inputText == null) 0 else 1)
        inputText?.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InputPrediction> = object : Parcelable.Creator<InputPrediction> {
            override fun createFromParcel(parcel: Parcel) =
                InputPrediction(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else InputText.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int) = arrayOfNulls<InputPrediction>(size)
        }
    }
}
