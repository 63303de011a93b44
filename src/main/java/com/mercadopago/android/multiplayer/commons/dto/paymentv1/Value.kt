/*
 * Wraps a single input string read from JSON by Gson, so that UserInput can nest it when parceling
 * or serializing.
 */
package com.mercadopago.android.multiplayer.commons.dto.paymentv1

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Value(
    @SerializedName("input") val input: String?
) : Serializable, Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes only the string, so UserInput can place it right after its presence flag and CREATOR
     * reads it from that same spot.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(input)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Value> = object : Parcelable.Creator<Value> {
            override fun createFromParcel(inputParcel: Parcel): Value = Value(
                inputParcel.readString()
            )

            override fun newArray(size: Int): Array<Value?> = arrayOfNulls(size)
        }

        private const val serialVersionUID = 7469487107009185466L
    }
}
