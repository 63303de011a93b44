/*
 * Pairs a Navigation with a RequestContext as one body and carries it through an Android Parcel.
 * Each field writes itself in turn, and the creator reads them back in the same order through each
 * type's CREATOR.
 */
package com.quanerex.android.hub.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@StabilityInferred(parameters = 0)
data class RegistrationValveBody(
    @SerializedName("navigation") val navigation: Navigation,
    @SerializedName("context") val context: RequestContext,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        navigation.writeToParcel(dest, flags)
        // Context goes after navigation, and a Parcel stores no field tags, so createFromParcel
        // must read navigation first or the bytes would be parsed as the wrong type.
        context.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegistrationValveBody> = RegistrationValveBodyCreator()
    }

    class RegistrationValveBodyCreator : Parcelable.Creator<RegistrationValveBody> {
        override fun createFromParcel(parcel: Parcel) =
            RegistrationValveBody(
                Navigation.CREATOR.createFromParcel(parcel),
                RequestContext.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int) = arrayOfNulls<RegistrationValveBody?>(size)
    }
}
