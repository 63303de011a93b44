/*
 * Wraps a ButtonAction so it can travel in a Parcel. The action is written as a nested Parcelable,
 * and the creator reads it back using this class's class loader.
 */
package com.quanerex.android.credits.expressmoney.model.entities

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.types.ButtonAction

@Model
data class OnboardingCustomMainAction(val data: ButtonAction) : Parcelable {

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<OnboardingCustomMainAction> =
            OnboardingCustomMainActionCreator()
    }

    override fun toString(): String = "OnboardingCustomMainAction(data=$data)"

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeParcelable(data, flags)
        }
    }

    class OnboardingCustomMainActionCreator : Parcelable.Creator<OnboardingCustomMainAction> {

        /**
         * readParcelable can return null, and the !! turns that into a NullPointerException
         * because data is not nullable.
         */
        override fun createFromParcel(parcel: Parcel): OnboardingCustomMainAction =
            OnboardingCustomMainAction(
                parcel.readParcelable(OnboardingCustomMainAction::class.java.classLoader)!!
            )

        override fun newArray(size: Int): Array<OnboardingCustomMainAction?> = arrayOfNulls(size)
    }
}
