/*
 * Holds one camera-issue cause as three strings. The companion constants give the Gson field
 * names, and the class is Parcelable. The parcel constructor reads title, description and icon in
 * the same order that writeToParcel writes them.
 */
package com.quanerex.android.liveness_detection.liveness.cameraissue.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@StabilityInferred(parameters = 1)
data class LdCameraIssueCause(
    @SerializedName(TITLE) val title: String,
    @SerializedName(DESCRIPTION) val description: String,
    @SerializedName(ICON) val icon: String
) : Parcelable {
    /**
     * Every readString result is asserted with !!, so a null string or a field-order mismatch with
     * writeToParcel throws instead of building a cause.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(icon)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LdCameraIssueCause> {
        override fun createFromParcel(parcel: Parcel): LdCameraIssueCause = LdCameraIssueCause(parcel)
        override fun newArray(size: Int): Array<LdCameraIssueCause?> = arrayOfNulls(size)
        internal const val TITLE = "title"
        internal const val DESCRIPTION = "description"
        internal const val ICON = "icon"
    }
}
