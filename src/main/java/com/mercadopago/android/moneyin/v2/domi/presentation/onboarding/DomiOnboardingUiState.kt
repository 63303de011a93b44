/*
 * Models the three screens the onboarding view model can show, and makes each one Parcelable so it
 * can be stored in a SavedStateHandle. Loading and error write their parcels by hand, while the
 * onboarding content relies on Parcelize.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.onboarding

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.moneyin.v2.domi.presentation.onboarding.model.OnboardingAttrs
import kotlinx.parcelize.Parcelize

sealed class DomiOnboardingUiState : Parcelable {

    object ShowLoadingUiState : DomiOnboardingUiState() {

        override fun describeContents(): Int = 0

        /**
         * Writes one int that createFromParcel reads back and discards, so reads and writes stay
         * in step. Restoring returns the singleton itself, so identity and when checks still match
         * after restore.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        private class ParcelCreator : Parcelable.Creator<ShowLoadingUiState> {
            override fun createFromParcel(parcel: Parcel): ShowLoadingUiState {
                parcel.readInt()
                return ShowLoadingUiState
            }

            override fun newArray(size: Int): Array<ShowLoadingUiState?> = arrayOfNulls(size)
        }

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ShowLoadingUiState> = ParcelCreator()
    }

    @Parcelize
    data class ShowOnboardingUiState(val onboarding: OnboardingAttrs) : DomiOnboardingUiState()

    data class ShowErrorUiState(val error: Throwable, val code: Int) : DomiOnboardingUiState() {

        override fun describeContents(): Int = 0

        /**
         * The throwable goes through Java serialization and then the code is written.
         * createFromParcel reads them in the same order, so both sides must change together.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(error)
            dest.writeInt(code)
        }

        private class ParcelCreator : Parcelable.Creator<ShowErrorUiState> {
            override fun createFromParcel(parcel: Parcel): ShowErrorUiState {
                return ShowErrorUiState(parcel.readSerializable() as Throwable, parcel.readInt())
            }

            override fun newArray(size: Int): Array<ShowErrorUiState?> = arrayOfNulls(size)
        }

        @Suppress("unused")
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ShowErrorUiState> = ParcelCreator()
        }
    }
}
