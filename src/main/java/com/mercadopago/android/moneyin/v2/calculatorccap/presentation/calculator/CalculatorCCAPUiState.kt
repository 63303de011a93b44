/*
 * Models the calculator screen's states as a closed set of content, error and loading, each
 * implementing Parcelable by hand. Every writeToParcel has a matching createFromParcel that reads
 * the same values in the same order.
 */
package com.mercadopago.android.moneyin.v2.calculatorccap.presentation.calculator

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.moneyin.v2.calculatorccap.presentation.calculator.model.CalculatorCCAPScreenAttrs

sealed class CalculatorCCAPUiState : Parcelable {
    data class ShowCalculatorUiState(
        val amountScreen: CalculatorCCAPScreenAttrs
    ) : CalculatorCCAPUiState(), Parcelable {
        /**
         * Naming the companion CREATOR gives the class the static CREATOR field Android looks up
         * when unparceling.
         */
        companion object CREATOR : Parcelable.Creator<ShowCalculatorUiState> {
            override fun createFromParcel(parcel: Parcel): ShowCalculatorUiState =
                ShowCalculatorUiState(CalculatorCCAPScreenAttrs.CREATOR.createFromParcel(parcel))
            override fun newArray(size: Int): Array<ShowCalculatorUiState?> = arrayOfNulls(size)
        }
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) =
            amountScreen.writeToParcel(dest, flags)
    }

    data class ShowErrorUiState(
        val error: Throwable,
        val code: Int
    ) : CalculatorCCAPUiState(), Parcelable {
        companion object CREATOR : Parcelable.Creator<ShowErrorUiState> {
            override fun createFromParcel(parcel: Parcel): ShowErrorUiState =
                ShowErrorUiState(parcel.readSerializable() as Throwable, parcel.readInt())
            override fun newArray(size: Int): Array<ShowErrorUiState?> = arrayOfNulls(size)
        }
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(error)
            dest.writeInt(code)
        }
    }

    object ShowLoadingUiState : CalculatorCCAPUiState(), Parcelable {
        @JvmField val CREATOR: Parcelable.Creator<ShowLoadingUiState> = object :
            Parcelable.Creator<ShowLoadingUiState> {
            override fun createFromParcel(parcel: Parcel): ShowLoadingUiState {
                // Consume the marker written by writeToParcel
                parcel.readInt()
                // Returns the singleton, so identity checks against ShowLoadingUiState still hold
                // after restoring.
                return ShowLoadingUiState
            }

            override fun newArray(size: Int): Array<ShowLoadingUiState?> =
                arrayOfNulls<ShowLoadingUiState?>(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }
}
