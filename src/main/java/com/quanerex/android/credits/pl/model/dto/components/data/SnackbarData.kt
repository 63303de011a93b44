/*
 * Holds a snackbar's text, duration and type as strings and parcels them in that order, so it can
 * be embedded in other parcels such as a simulator row's.
 */
package com.quanerex.android.credits.pl.model.dto.components.data

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class SnackbarData(
    val text: String,
    val duration: String,
    val type: String,
) : BaseComponentData(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(duration)
        dest.writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SnackbarData> = SnackbarDataCreator()
    }
}
