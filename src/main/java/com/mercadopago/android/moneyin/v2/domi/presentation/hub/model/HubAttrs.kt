/*
 * Holds the data for a hub screen of schedule groups and makes it Parcelable, so it can be passed
 * in a Bundle or Intent. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them. That order is the view track as a self-describing Parcelable, the
 * title, the group count followed by each ScheduleGroupAttrs inline, a presence flag before each
 * of the three optional attrs, and then the two delete messages. Each group writes its own
 * schedules the same way, so one HubAttrs parcel holds groups and schedules in a single flat
 * stream.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.hub.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.dami_ui_components.utils.Track
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ActionAttrs
import com.mercadopago.android.moneyin.v2.commons.presentation.model.FloatingButtonAttrs

data class HubAttrs(
    val viewTrack: Track?,
    val title: String,
    val groups: List<ScheduleGroupAttrs>,
    val button: FloatingButtonAttrs?,
    val backAction: ActionAttrs?,
    val helpAction: ActionAttrs?,
    val deleteScheduleSuccessMessage: String,
    val deleteScheduleErrorMessage: String
) : Parcelable {

    // Nullable values are preceded by a presence flag (0 = null, 1 = present).
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(HubAttrs::class.java.classLoader),
        parcel.readString()!!,
        List(parcel.readInt()) { ScheduleGroupAttrs.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else FloatingButtonAttrs.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ActionAttrs.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ActionAttrs.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * Any change to the order or types here must be made in the Parcel constructor too, because a
     * mismatch shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable also stores the class name, which is why the reader passes a class
        // loader; a null track is accepted here without a flag.
        parcel.writeParcelable(viewTrack, flags)
        parcel.writeString(title)
        // The size comes first so the reader knows how many groups to create; an empty list writes
        // just 0.
        parcel.writeInt(groups.size)
        for (group in groups) {
            group.writeToParcel(parcel, flags)
        }
        if (button == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            button.writeToParcel(parcel, flags)
        }
        if (backAction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            backAction.writeToParcel(parcel, flags)
        }
        if (helpAction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            helpAction.writeToParcel(parcel, flags)
        }
        parcel.writeString(deleteScheduleSuccessMessage)
        parcel.writeString(deleteScheduleErrorMessage)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HubAttrs> {
        override fun createFromParcel(parcel: Parcel): HubAttrs = HubAttrs(parcel)

        override fun newArray(size: Int): Array<HubAttrs?> = arrayOfNulls(size)
    }
}
