/*
 * Describes an action that opens a modal and serializes it to a Parcel: first the Modal, then a
 * 0/1 marker that is followed by Tracking only when it is present. ShowModalActionCreator reads
 * them back in the same order.
 */
package com.quanerex.android.one_experience.commons.domain.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * This data class is used when an action requires to show a modal on our screen
 */
data class ShowModalAction(
    val modal: Modal,
    override val tracking: Tracking?,
) : Action(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // writeParcelable stores the Modal's class name along with its data, so the reader needs a
        // class loader to rebuild it.
        parcel.writeParcelable(modal, flags)
        if (tracking == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tracking.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShowModalAction> = ShowModalActionCreator()
    }

    class ShowModalActionCreator : Parcelable.Creator<ShowModalAction> {
        override fun createFromParcel(parcel: Parcel): ShowModalAction {
            // The !! throws if the Parcel holds a null Modal, and writeToParcel never writes one
            // because modal is non-null.
            return ShowModalAction(
                parcel.readParcelable<Modal>(ShowModalAction::class.java.classLoader)!!,
                if (parcel.readInt() == 0) null else Tracking.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<ShowModalAction?> {
            return arrayOfNulls(size)
        }
    }
}
