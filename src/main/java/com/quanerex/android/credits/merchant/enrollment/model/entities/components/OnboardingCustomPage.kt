/*
 * Wraps an OnboardingCustomSection as the component for the onboarding_custom_page UI type and
 * makes it parcelable by delegating in both directions. writeToParcel hands the parcel to the
 * section's own writer, and the private constructor rebuilds the section through its CREATOR.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.merchant.enrollment.model.entities.OnboardingCustomSection
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@ComponentUiType(uiType = "onboarding_custom_page")
@Model
data class OnboardingCustomPage(val onboardingCustomSection: OnboardingCustomSection) : Parcelable {
    /**
     * No header is written before the section, so this reader must call the section's CREATOR
     * directly.
     */
    private constructor(parcel: Parcel) : this(
        OnboardingCustomSection.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        onboardingCustomSection.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OnboardingCustomPage> {
        override fun createFromParcel(parcel: Parcel): OnboardingCustomPage {
            return OnboardingCustomPage(parcel)
        }

        override fun newArray(size: Int): Array<OnboardingCustomPage?> {
            return arrayOfNulls(size)
        }
    }
}
