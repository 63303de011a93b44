/*
 * Holds an optional title, message and image string, filled by Gson from JSON keys of the same
 * names and carried between Android components as a Parcelable. Every field defaults to null.
 */
package com.quanerex.android.liveness_detection.liveness.infrastructure.domain.frustrationindex

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@StabilityInferred(parameters = 1)
@Model
data class LdFrustrationPage(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("image")
    val image: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes the strings in the fixed order title, message, image. Parcel.writeString accepts
     * null, so absent fields come back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(image)
    }

    class FrustrationPageCreator : Parcelable.Creator<LdFrustrationPage> {
        /**
         * Reads by position in the same order writeToParcel used, so the two methods must change
         * together.
         */
        override fun createFromParcel(parcel: Parcel) = LdFrustrationPage(
            parcel.readString(), parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<LdFrustrationPage?> = arrayOfNulls(size)
    }

    companion object {
        // Android looks the creator up through the static CREATOR field
        @JvmField
        val CREATOR: Parcelable.Creator<LdFrustrationPage> = FrustrationPageCreator()
    }
}
