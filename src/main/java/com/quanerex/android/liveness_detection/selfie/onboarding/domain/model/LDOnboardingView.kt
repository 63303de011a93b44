/*
 * Wraps a single title string, empty by default, that is written and read as one parcel string.
 * LDOnboardingResponse embeds it by calling these methods directly, so adding a field here also
 * changes that parcel's layout.
 */
package com.quanerex.android.liveness_detection.selfie.onboarding.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class LDOnboardingView(
    val title: String = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LDOnboardingView> {
        override fun createFromParcel(parcel: Parcel): LDOnboardingView = LDOnboardingView(
            parcel.readString()!!
        )
        override fun newArray(size: Int): Array<LDOnboardingView?> = arrayOfNulls(size)
    }
}
