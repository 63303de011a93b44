/*
 * Models the "onboarding" component as an ordered list of pages parceled inline. The parcel holds
 * a count, then each page's fields, written directly by OnboardingPage.writeToParcel with no
 * class-name header and read back by OnboardingPage.createFromParcel in list order.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.merchant.enrollment.model.entities.OnboardingPage
import com.quanerex.android.fluxclient.model.entities.components.ComponentType

@ComponentType(name = "onboarding")
@Model
data class Onboarding(
    val onboardingSections: List<OnboardingPage>
) : Parcelable {

    /**
     * Because the pages carry no type header, the reader calls OnboardingPage.createFromParcel
     * exactly count times. A count of 0 gives an empty ArrayList.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            ArrayList<OnboardingPage>(size).apply {
                repeat(size) {
                    add(OnboardingPage.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(onboardingSections.size)
        onboardingSections.forEach {
            it.writeToParcel(parcel, flags = 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Onboarding> {
        override fun createFromParcel(parcel: Parcel): Onboarding {
            return Onboarding(parcel)
        }

        override fun newArray(size: Int): Array<Onboarding?> {
            return arrayOfNulls(size)
        }
    }
}
