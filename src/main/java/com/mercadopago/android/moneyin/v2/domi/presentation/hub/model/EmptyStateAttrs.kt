/*
 * Carries an empty state's texts, icon, size, optional button, back and help actions, view track
 * and delete-schedule messages across Android Parcels. writeToParcel and
 * ParcelCreator.createFromParcel must stay in lockstep: fields are written and read in the same
 * order, and each nullable attrs object is preceded by an int flag. Changing the order or adding a
 * field on only one side shifts every later read. The CREATOR field is how the platform finds the
 * creator when rebuilding an instance.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.hub.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.dami_ui_components.utils.Track
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ActionAttrs
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ButtonAttrs

data class EmptyStateAttrs(
    val viewTrack: Track?,
    val topBarTitle: String,
    val icon: String,
    val title: String,
    val description: String,
    val size: String,
    val button: ButtonAttrs?,
    val backAction: ActionAttrs?,
    val helpAction: ActionAttrs?,
    val deleteScheduleSuccessMessage: String,
    val deleteScheduleErrorMessage: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeParcelable(viewTrack, flags)
            writeString(topBarTitle)
            writeString(icon)
            writeString(title)
            writeString(description)
            writeString(size)
            // Each nullable attrs value is written as a 0 flag when absent, or a 1 flag followed
            // by its fields inline, because its own writeToParcel is called directly rather than
            // writeParcelable.
            if (button == null) {
                writeInt(0)
            } else {
                writeInt(1)
                button.writeToParcel(this, flags)
            }
            if (backAction == null) {
                writeInt(0)
            } else {
                writeInt(1)
                backAction.writeToParcel(this, flags)
            }
            if (helpAction == null) {
                writeInt(0)
            } else {
                writeInt(1)
                helpAction.writeToParcel(this, flags)
            }
            writeString(deleteScheduleSuccessMessage)
            writeString(deleteScheduleErrorMessage)
        }
    }

    class ParcelCreator : Parcelable.Creator<EmptyStateAttrs> {
        /**
         * Reads in exactly the write order; each !! throws NullPointerException if the parcel
         * holds a null string at that position.
         */
        override fun createFromParcel(parcel: Parcel) =
            EmptyStateAttrs(
                parcel.readParcelable(EmptyStateAttrs::class.java.classLoader),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    ButtonAttrs.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    ActionAttrs.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    ActionAttrs.CREATOR.createFromParcel(parcel)
                },
                parcel.readString()!!,
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<EmptyStateAttrs?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmptyStateAttrs> = ParcelCreator()
    }
}
