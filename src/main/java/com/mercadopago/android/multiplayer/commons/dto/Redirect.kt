/*
 * Carries an optional deeplink string, read from the JSON key deeplink. It can travel through Java
 * serialization or as a Parcelable that writes and reads that one nullable string.
 */
package com.mercadopago.android.multiplayer.commons.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * The Keep annotation stops code shrinking from removing or renaming this class.
 */
@Keep
@Model
data class Redirect(
    @SerializedName("deeplink")
    val deeplink: String?
) : Serializable, Parcelable {

    companion object CREATOR : Parcelable.Creator<Redirect> {
        /**
         * As a const in a companion object, this becomes a static field of Redirect, where Java
         * serialization looks for it.
         */
        private const val serialVersionUID = -6170606370943146431L

        /**
         * readString may return null here, which fits the nullable deeplink.
         */
        override fun createFromParcel(parcel: Parcel) = Redirect(
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Redirect?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deeplink)
    }

    override fun describeContents() = 0
}
