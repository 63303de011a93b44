/*
 * Holds the links returned for a registration update step and moves them through an Android
 * Parcel. Writing hands off to NavigationLinks, and the creator rebuilds the object by reading the
 * same bytes back through NavigationLinks.CREATOR.
 */
package com.quanerex.android.hub.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@StabilityInferred(parameters = 1)
data class RegistrationUpdateStepResponse(
    @SerializedName("links") val links: NavigationLinks,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // No header or length is written, so the parcel holds only the links' own data and nothing
        // else has to be read back.
        links.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegistrationUpdateStepResponse> = RegistrationUpdateStepResponseCreator()
    }

    class RegistrationUpdateStepResponseCreator : Parcelable.Creator<RegistrationUpdateStepResponse> {
        override fun createFromParcel(parcel: Parcel) =
            RegistrationUpdateStepResponse(
                NavigationLinks.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int) = arrayOfNulls<RegistrationUpdateStepResponse?>(size)
    }
}
