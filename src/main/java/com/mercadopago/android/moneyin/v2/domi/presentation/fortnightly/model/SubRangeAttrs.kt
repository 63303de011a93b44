/*
 * Holds a sub-range's title texts, an optional view track and help button, and a list of other
 * ranges, and flattens them into a Parcel. The CREATOR reader mirrors writeToParcel field by
 * field, and RangeAttrs' reader calls it when the sub-range marker is nonzero.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.fortnightly.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.dami_ui_components.utils.Track
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ActionAttrs

data class SubRangeAttrs(
    val viewTrack: Track?,
    val title: String,
    val subTitle: String,
    val titleContentDescription: String,
    val helpButton: ActionAttrs?,
    val otherRanges: List<OtherRangeAttrs>
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable records the track's class name, so reading it back needs a class loader
        // that can resolve Track.
        dest.writeParcelable(viewTrack, flags)
        dest.writeString(title)
        dest.writeString(subTitle)
        dest.writeString(titleContentDescription)
        if (helpButton == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            helpButton.writeToParcel(dest, flags)
        }
        // Size first, then each entry
        dest.writeInt(otherRanges.size)
        for (range in otherRanges) {
            range.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubRangeAttrs> = object : Parcelable.Creator<SubRangeAttrs> {
            override fun createFromParcel(parcel: Parcel): SubRangeAttrs {
                val track = parcel.readParcelable<Track>(SubRangeAttrs::class.java.classLoader)
                val title = parcel.readString()!!
                val subTitle = parcel.readString()!!
                // The three strings are non-null in the model, so these !! checks fail only if the
                // reader gets out of step with the writer.
                val titleContentDescription = parcel.readString()!!
                val helpButton = if (parcel.readInt() == 0) null else ActionAttrs.CREATOR.createFromParcel(parcel)
                // The count read here sets how many entries follow; for example, a count of 3 runs
                // exactly three OtherRangeAttrs reads, each taking its own bytes in turn.
                val count = parcel.readInt()
                val otherRanges = ArrayList<OtherRangeAttrs>(count)
                repeat(count) {
                    otherRanges.add(OtherRangeAttrs.CREATOR.createFromParcel(parcel))
                }
                return SubRangeAttrs(track, title, subTitle, titleContentDescription, helpButton, otherRanges)
            }

            override fun newArray(size: Int): Array<SubRangeAttrs?> = arrayOfNulls(size)
        }
    }
}
