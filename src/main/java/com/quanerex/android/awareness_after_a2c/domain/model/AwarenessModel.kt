/*
 * Top-level parcelable state holding a visibility state, optional awareness data, optional
 * tracking info and an optional skeleton. Fields are written in a fixed order, with int flags in
 * front of the nullable parcelable parts, and CREATOR reads them back in the same order.
 */
package com.quanerex.android.awareness_after_a2c.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class AwarenessModel(
    val state: VisibilityState,
    val data: AwarenessData?,
    val track: MeliDataTrack?,
    val skeleton: SkeletonData? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Stored by enum name, so renaming a VisibilityState constant makes valueOf fail for
        // parcels written with the old name.
        dest.writeString(state.name)
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            data.writeToParcel(dest, flags)
        }
        // Written with writeValue, which records null itself, so no presence flag comes before it
        // and readValue needs a class loader.
        dest.writeValue(track)
        if (skeleton == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            skeleton.writeToParcel(dest, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<AwarenessModel> {
        override fun createFromParcel(parcel: Parcel) = AwarenessModel(
            VisibilityState.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else AwarenessData.createFromParcel(parcel),
            parcel.readValue(AwarenessModel::class.java.classLoader) as MeliDataTrack?
            , if (parcel.readInt() == 0) null else SkeletonData.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<AwarenessModel?> {
            return arrayOfNulls(size)
        }
    }
}
