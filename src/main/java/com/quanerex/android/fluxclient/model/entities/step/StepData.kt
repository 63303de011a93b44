/*
 * Writes a step's track, title, component order and navigation-stack flag into a Parcel and reads
 * them back in the same order. The nullable track and Boolean each get a leading 0/1 presence
 * flag. The title and the list rely on Parcel's own null handling.
 */
package com.quanerex.android.fluxclient.model.entities.step

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.track.Track

@Model
data class StepData(
    override val track: Track?,
    override val title: String?,
    override val componentOrder: List<String>?,
    override val clearNavigationStack: Boolean?
) : Parcelable, StepDataModel {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val track = this.track
        if (track == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            track.writeToParcel(dest, flags)
        }
        dest.writeString(title)
        dest.writeStringList(componentOrder)
        val clearNavigationStack = this.clearNavigationStack
        if (clearNavigationStack == null) {
            dest.writeInt(0)
        } else {
            // presence flag, then the value as 0 or 1
            dest.writeInt(1)
            dest.writeInt(if (clearNavigationStack) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    class StepDataCreator : Parcelable.Creator<StepData> {

        override fun createFromParcel(parcel: Parcel): StepData = StepData(
            if (parcel.readInt() == 0) null else Track.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.createStringArrayList(),
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null
        )

        override fun newArray(size: Int): Array<StepData?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<StepData> = StepDataCreator()
    }
}
