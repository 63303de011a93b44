/*
 * Wraps a finish status in one of three event kinds, for modal, walkthrough and deeplink, so it
 * can be passed as a Parcelable. Each subclass writes only its status enum name to the parcel and
 * rebuilds it with valueOf, so the subclass itself is not recorded and the reader must use the
 * matching CREATOR. The base class exposes the same status as finishStatus for callers that only
 * need the status.
 */
package com.quanerex.android.wallet.home.api.instantActions.domain.model

import android.os.Parcel
import android.os.Parcelable

sealed class FinishEvents(val finishStatus: InstantActionsFinishStatus) : Parcelable {

    data class ModalFinishEvent(val status: InstantActionsFinishStatus) :
        FinishEvents(status) {
        /**
         * Zero means the parcel holds no file descriptors.
         */
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(status.name)
        }

        companion object CREATOR : Parcelable.Creator<ModalFinishEvent> {
            override fun createFromParcel(parcel: Parcel): ModalFinishEvent {
                // readString is forced non-null; a null, or a name not in
                // InstantActionsFinishStatus, throws NullPointerException or
                // IllegalArgumentException.
                return ModalFinishEvent(InstantActionsFinishStatus.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<ModalFinishEvent?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class WalkthroughFinishEvent(val status: InstantActionsFinishStatus) :
        FinishEvents(status) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(status.name)
        }

        companion object CREATOR : Parcelable.Creator<WalkthroughFinishEvent> {
            override fun createFromParcel(parcel: Parcel): WalkthroughFinishEvent {
                return WalkthroughFinishEvent(InstantActionsFinishStatus.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<WalkthroughFinishEvent?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class DeeplinkFinishEvent(val status: InstantActionsFinishStatus) :
        FinishEvents(status) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(status.name)
        }

        companion object CREATOR : Parcelable.Creator<DeeplinkFinishEvent> {
            override fun createFromParcel(parcel: Parcel): DeeplinkFinishEvent {
                return DeeplinkFinishEvent(InstantActionsFinishStatus.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<DeeplinkFinishEvent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
