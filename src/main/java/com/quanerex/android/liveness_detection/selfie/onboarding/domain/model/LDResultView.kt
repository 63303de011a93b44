/*
 * Holds one message string, empty by default, that is written and read as a single parcel string.
 * LDOnboardingResponse reads it inline after the upload view, so both sides must keep the same
 * field count.
 */
package com.quanerex.android.liveness_detection.selfie.onboarding.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class LDResultView(
    val message: String = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LDResultView> {
        override fun createFromParcel(parcel: Parcel): LDResultView = LDResultView(
            parcel.readString()!!
        )
        override fun newArray(size: Int): Array<LDResultView?> = arrayOfNulls(size)
    }
}
