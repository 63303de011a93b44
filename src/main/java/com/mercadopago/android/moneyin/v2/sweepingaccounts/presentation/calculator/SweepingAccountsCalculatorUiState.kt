/*
 * Models the calculator screen as one of three states (calculator data, loading, or an error with
 * a code), each made Parcelable by hand. Each subclass writes its own fields, and its CREATOR
 * reads them back in the same order. No subclass tag is written, so only the CREATOR of the
 * writing subclass can read a parcel.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculator

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculator.model.CalculatorSweepingAccountsAttrs

sealed class SweepingAccountsCalculatorUiState : Parcelable {

    data class ShowCalculatorUiState(
        val calculator: CalculatorSweepingAccountsAttrs
    ) : SweepingAccountsCalculatorUiState() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The parcel holds only the attrs' own layout, which createFromParcel reads back
            // through the attrs' CREATOR.
            calculator.writeToParcel(dest, flags)
        }

        companion object CREATOR : Parcelable.Creator<ShowCalculatorUiState> {
            override fun createFromParcel(parcel: Parcel) =
                ShowCalculatorUiState(CalculatorSweepingAccountsAttrs.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int): Array<ShowCalculatorUiState?> = arrayOfNulls(size)
        }
    }

    object ShowLoadingUiState : SweepingAccountsCalculatorUiState() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Placeholder int, read back by createFromParcel; changing one side alone shifts every
            // later read in the parcel.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ShowLoadingUiState> {
            override fun createFromParcel(parcel: Parcel): ShowLoadingUiState {
                // The value is discarded and the single shared instance is returned.
                parcel.readInt()
                return ShowLoadingUiState
            }

            override fun newArray(size: Int): Array<ShowLoadingUiState?> = arrayOfNulls(size)
        }
    }

    data class ShowErrorUiState(
        val error: Throwable,
        val code: Int
    ) : SweepingAccountsCalculatorUiState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Error then code; createFromParcel reads them in this order.
            dest.writeSerializable(error)
            dest.writeInt(code)
        }

        companion object CREATOR : Parcelable.Creator<ShowErrorUiState> {
            override fun createFromParcel(parcel: Parcel) = ShowErrorUiState(
                error = parcel.readSerializable() as Throwable,
                code = parcel.readInt()
            )

            override fun newArray(size: Int): Array<ShowErrorUiState?> = arrayOfNulls(size)
        }
    }
}
