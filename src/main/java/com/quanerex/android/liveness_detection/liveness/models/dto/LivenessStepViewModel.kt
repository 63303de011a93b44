/*
 * Passes the start settings of a liveness step through a Parcel. writeToParcel writes the flag,
 * delay, action and sound in that order, and the creator reads them back in the same order
 * straight into the constructor.
 */
package com.quanerex.android.liveness_detection.liveness.models.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
public class LivenessStepViewModel(
    public var startOnReady: Boolean = false,
    public var startDelay: Long = 0,
    public var startOnReadyAction: ButtonActionModel? = null,
    public var initialVoiceGuidanceSound: String? = null,
) : StepViewModel(), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // The Boolean is stored as an int, 1 for true and 0 for false; reading treats any non-zero
        // value as true.
        dest.writeInt(if (startOnReady) 1 else 0)
        dest.writeLong(startDelay)
        // writeParcelable records the action's class name along with it, and a null action is read
        // back as null.
        dest.writeParcelable(startOnReadyAction, flags)
        dest.writeString(initialVoiceGuidanceSound)
    }

    class LivenessStepViewModelCreator : Parcelable.Creator<LivenessStepViewModel> {
        /**
         * readParcelable uses this class's loader to resolve the class name stored in the parcel.
         */
        override fun createFromParcel(parcel: Parcel): LivenessStepViewModel =
            LivenessStepViewModel(
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readParcelable(LivenessStepViewModel::class.java.classLoader),
                parcel.readString(),
            )

        override fun newArray(size: Int): Array<LivenessStepViewModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LivenessStepViewModel> = LivenessStepViewModelCreator()
    }
}
