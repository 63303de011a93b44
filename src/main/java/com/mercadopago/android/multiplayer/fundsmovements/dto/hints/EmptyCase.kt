/*
 * Holds the message and image texts for an empty state, filled by Gson and passed as a Parcelable
 * that writes and reads both strings in the same order.
 */
package com.mercadopago.android.multiplayer.fundsmovements.dto.hints

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import com.google.gson.annotations.SerializedName

@KeepName
data class EmptyCase(
    @SerializedName("message") val message: String?,
    @SerializedName("image") val image: String?
) :
    Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
        dest.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<EmptyCase> = EmptyCaseCreator()
    }
}

internal class EmptyCaseCreator : Parcelable.Creator<EmptyCase> {
    /**
     * Arguments are evaluated left to right, so the first read fills message and the second fills
     * image, which matches writeToParcel.
     */
    override fun createFromParcel(parcel: Parcel): EmptyCase = EmptyCase(parcel.readString(), parcel.readString())

    override fun newArray(size: Int): Array<EmptyCase?> = arrayOfNulls(size)
}
