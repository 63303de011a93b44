/*
 * Wraps one ButtonAction and moves it through a Parcel with writeParcelable, which records the
 * object's class so that readParcelable can recreate it using a class loader.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.types.ButtonAction

@Model
data class OnboardingCustomMainAction(val data: ButtonAction) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(data, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingCustomMainAction> =
            OnboardingCustomMainActionParcelCreator()
    }

    class OnboardingCustomMainActionParcelCreator :
        Parcelable.Creator<OnboardingCustomMainAction> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            OnboardingCustomMainAction(
                parcel.readParcelable<ButtonAction>(
                    OnboardingCustomMainAction::class.java.classLoader
                )!!
            )
        }

        override fun newArray(size: Int): Array<OnboardingCustomMainAction?> = arrayOfNulls(size)
    }
}
