/*
 * Holds one tutorial entry as a lottieUrl, a message and an action title, any of which may be
 * null. PVHelpTutorial writes it inline, without a class tag, by calling writeToParcel directly
 * and reading it back through CREATOR.
 */
package com.quanerex.android.personvalidation.camera.infrastructure.domain.help

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@StabilityInferred(parameters = 1)
data class PVTutorial(
    val lottieUrl: String? = null,
    val message: String? = null,
    val actionTitle: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null and readString returns it, so the three nullable fields
        // round-trip without !!; their order must match createFromParcel.
        dest.writeString(lottieUrl)
        dest.writeString(message)
        dest.writeString(actionTitle)
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PVTutorial> {
            override fun createFromParcel(parcel: Parcel) = PVTutorial(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<PVTutorial?> {
                return arrayOfNulls(size)
            }
        }
    }
}
