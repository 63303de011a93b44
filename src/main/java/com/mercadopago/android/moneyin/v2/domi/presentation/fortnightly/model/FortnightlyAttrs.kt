/*
 * Holds the fortnightly screen's attributes and flattens them into an Android Parcel by hand.
 * writeToParcel and the private creator must agree exactly on field order: the track, then
 * strings, then a 0/1 presence flag before each nullable nested object, with a count before the
 * ranges. The companion exposes that creator as CREATOR, which Android reads when rebuilding the
 * object.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.fortnightly.model

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.dami_ui_components.utils.Track
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ActionAttrs
import com.mercadopago.android.moneyin.v2.domi.presentation.commons.model.MessageAttrs

data class FortnightlyAttrs(
    val viewTrack: Track?,
    val title: String,
    val subtitle: String,
    val subtitleContentDescription: String,
    val message: MessageAttrs?,
    val ranges: List<RangeAttrs>,
    val backAction: ActionAttrs?,
    val helpAction: ActionAttrs?
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Nested objects write their fields straight into dest rather than through writeParcelable, so
     * no class name is stored and the reader must already know each type.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeParcelable(viewTrack, flags)
        writeString(title)
        writeString(subtitle)
        writeString(subtitleContentDescription)
        // A 0 flag means absent and nothing follows; a 1 means the message's own fields come next.
        if (message == null) {
            writeInt(0)
        } else {
            writeInt(1)
            message.writeToParcel(dest, flags)
        }
        // Size first, then each range
        writeInt(ranges.size)
        ranges.forEach { it.writeToParcel(dest, flags) }
        if (backAction == null) {
            writeInt(0)
        } else {
            writeInt(1)
            backAction.writeToParcel(dest, flags)
        }
        if (helpAction == null) {
            writeInt(0)
        } else {
            writeInt(1)
            helpAction.writeToParcel(dest, flags)
        }
    }

    private class FortnightlyAttrsCreator : Parcelable.Creator<FortnightlyAttrs> {
        /**
         * Reads back in write order. The non-null assertions on strings throw if the parcel holds
         * a null there, and an extra or missing flag shifts every later read.
         */
        override fun createFromParcel(parcel: Parcel): FortnightlyAttrs = with(parcel) {
            FortnightlyAttrs(
                viewTrack = readParcelable(FortnightlyAttrs::class.java.classLoader),
                title = readString()!!,
                subtitle = readString()!!,
                subtitleContentDescription = readString()!!,
                message = if (readInt() == 0) null else MessageAttrs.CREATOR.createFromParcel(parcel),
                ranges = Array(readInt()) {
                    // Array(readInt()) reads the count once before building, then reads the ranges
                    // one after another; a count of 0 gives an empty list.
                    RangeAttrs.CREATOR.createFromParcel(parcel)
                }.toList(),
                backAction = if (readInt() == 0) null else ActionAttrs.CREATOR.createFromParcel(parcel),
                helpAction = if (readInt() == 0) null else ActionAttrs.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FortnightlyAttrs?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FortnightlyAttrs> = FortnightlyAttrsCreator()
    }
}
