/*
 * Holds one action of a modal and copies it to and from a Parcel field by field. Each nullable
 * enum is written as its constant name behind an int presence flag, and the nested track model
 * writes itself after its own flag. createFromParcel must read in exactly the order writeToParcel
 * writes.
 */
package com.quanerex.android.da_ops_management.core.common.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Data model for modal action API response.
 * @property title String: Text to display in action.
 * @property type [ComplexButtonType]: The type of action.
 * @property hierarchy [AndesHierarchyApiModel]: Appearance of action.
 * @property path String: Path of the action.
 * @property track [TrackApiModel]: Data in case of track events.
 */
@Keep
data class ModalActionApiModel(
    val title: String?,
    val type: ComplexButtonType?,
    val hierarchy: AndesHierarchyApiModel?,
    val path: String?,
    val track: TrackApiModel?,
) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Storing the constant name lets the reader rebuild it with valueOf.
            parcel.writeString(type.name)
        }
        if (hierarchy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(hierarchy.name)
        }
        parcel.writeString(path)
        if (track == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            track.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModalActionApiModel> = object : Parcelable.Creator<ModalActionApiModel> {
            override fun createFromParcel(parcel: Parcel): ModalActionApiModel = ModalActionApiModel(
                title = parcel.readString(),
                type = if (parcel.readInt() == 0) {
                    null
                } else {
                    // The flag was 1, so a name follows here, and valueOf maps it back, for
                    // example "MODAL" to MODAL.
                    ComplexButtonType.valueOf(parcel.readString()!!)
                },
                hierarchy = if (parcel.readInt() == 0) {
                    null
                } else {
                    AndesHierarchyApiModel.valueOf(parcel.readString()!!)
                },
                path = parcel.readString(),
                track = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Hands the parcel to the track model's creator, which reads what
                    // track.writeToParcel wrote.
                    TrackApiModel.CREATOR.createFromParcel(parcel)
                },
            )

            // Lets the framework create typed arrays when it rebuilds lists of this model; every
            // slot starts null.
            override fun newArray(size: Int): Array<ModalActionApiModel?> = arrayOfNulls(size)
        }
    }
}
