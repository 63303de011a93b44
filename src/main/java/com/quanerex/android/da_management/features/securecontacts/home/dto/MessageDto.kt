/*
 * Describes a response outcome: a status, optional snackbar text and type, optional error text and
 * tracking data, with snake_case JSON keys for the snackbar fields. Parcelable is written by hand.
 * writeToParcel emits the fields in a fixed order, and CREATOR.createFromParcel reads them back in
 * that same order, so a change to one must be mirrored in the other.
 */
package com.quanerex.android.da_management.features.securecontacts.home.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.utils.STATUS_RESPONSE
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

@Keep
@Model
data class MessageDto(
    val status: STATUS_RESPONSE,
    @SerializedName("snackbar_message") val snackbarMessage: String?,
    @SerializedName("snackbar_type") val snackbarType: AndesSnackbarType?,
    val errorMessage: String? = null,
    val trackDto: TrackDto?
) : Parcelable {

    // Nullable non-string values are preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Enums are stored by name and restored through valueOf, which throws
        // IllegalArgumentException for a name missing from the enum.
        dest.writeString(status.name)
        // Plain strings need no presence flag, because writeString and readString carry null
        // themselves.
        dest.writeString(snackbarMessage)
        if (snackbarType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(snackbarType.name)
        }
        dest.writeString(errorMessage)
        if (trackDto == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // TrackDto writes its own fields inline here, and createFromParcel hands the parcel to
            // TrackDto.CREATOR at this same position.
            trackDto.writeToParcel(dest, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<MessageDto> {
        override fun createFromParcel(parcel: Parcel) = MessageDto(
            STATUS_RESPONSE.valueOf(parcel.readString()!!),
            parcel.readString(),
            if (parcel.readInt() == 0) null else AndesSnackbarType.valueOf(parcel.readString()!!),
            parcel.readString(),
            if (parcel.readInt() == 0) null else TrackDto.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<MessageDto?>(size)
    }
}
