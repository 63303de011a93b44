/*
 * Parcels an ordered list of onboarding pages. Each page is written inline through its own
 * writeToParcel after a leading count, so no class name is stored, and the reader must call
 * OnboardingPage.CREATOR directly rather than readParcelable.
 */
package com.quanerex.android.credits.expressmoney.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.expressmoney.model.entities.OnboardingPage
import com.quanerex.android.fluxclient.model.entities.components.Key

@Key("onboarding")
@Model
data class Onboarding(
        val onboardingSections: List<OnboardingPage>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // The reader's repeat loop consumes this count; an empty list writes just 0.
            writeInt(onboardingSections.size)
            onboardingSections.forEach { it.writeToParcel(this, 0) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Onboarding> = OnboardingCreator()
    }

    class OnboardingCreator : Parcelable.Creator<Onboarding> {
        override fun createFromParcel(parcel: Parcel): Onboarding {
            return Onboarding(
                    onboardingSections = mutableListOf<OnboardingPage>().apply {
                        // Pages are rebuilt in write order into a mutable list, with one CREATOR
                        // call per counted page.
                        repeat(parcel.readInt()) {
                            add(OnboardingPage.CREATOR.createFromParcel(parcel))
                        }
                    }
            )
        }

        override fun newArray(size: Int): Array<Onboarding?> {
            return arrayOfNulls(size)
        }

    }
}
