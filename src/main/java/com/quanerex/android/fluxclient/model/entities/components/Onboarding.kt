/*
 * Wraps the ordered list of OnboardingPage sections for the onboarding uiType and parcels it as a
 * count followed by each page's own fields. Pages are written and read back in list order, so
 * their order is kept. createFromParcel rebuilds them into an ArrayList sized to the stored count.
 */
package com.quanerex.android.fluxclient.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.OnboardingPage

@ComponentUiType(uiType = "onboarding")
@Model
data class Onboarding(
    val onboardingSections: List<OnboardingPage>,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeInt(onboardingSections.size)
        onboardingSections.forEach {
            // Each page writes itself inline, with no marker between pages. The reader must
            // therefore call OnboardingPage.CREATOR exactly size times to stay aligned with
            // whatever follows in the Parcel.
            it.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<Onboarding> {
                override fun createFromParcel(parcel: Parcel): Onboarding =
                    Onboarding(
                        onboardingSections =
                            parcel.readInt().let { size ->
                                ArrayList<OnboardingPage>(size).apply {
                                    repeat(size) {
                                        add(OnboardingPage.CREATOR.createFromParcel(parcel))
                                    }
                                }
                            },
                    )

                override fun newArray(size: Int): Array<Onboarding?> = arrayOfNulls(size)
            }
    }
}
