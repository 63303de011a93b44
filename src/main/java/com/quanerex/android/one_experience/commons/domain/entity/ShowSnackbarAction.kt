/*
 * Describes an action that shows a snackbar and serializes it to a Parcel in a fixed order: the
 * Snackbar's own fields first, then a 0/1 marker followed by Tracking only when it is present.
 */
package com.quanerex.android.one_experience.commons.domain.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * This data class is used when an action requires to show a snackbar on our screen
 */
data class ShowSnackbarAction(
    val snackbar: Snackbar,
    override val tracking: Tracking?
) : Action(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // The Snackbar is written inline with no class name, so the reader must call
        // Snackbar.CREATOR directly at this same position instead of using readParcelable.
        snackbar.writeToParcel(parcel, flags)
        if (tracking == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tracking.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShowSnackbarAction> = ShowSnackbarActionCreator()
    }

    class ShowSnackbarActionCreator : Parcelable.Creator<ShowSnackbarAction> {
        override fun createFromParcel(parcel: Parcel): ShowSnackbarAction {
            return ShowSnackbarAction(
                Snackbar.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Tracking.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ShowSnackbarAction?> {
            return arrayOfNulls(size)
        }
    }
}
