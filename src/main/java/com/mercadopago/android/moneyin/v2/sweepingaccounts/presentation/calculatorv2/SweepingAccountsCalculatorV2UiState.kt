/*
 * Defines the states a calculator screen can be in: loading, the amount screen with its
 * attributes, a return to the amount screen, and an error with an int code. Each state writes
 * itself to an Android Parcel and is read back through its CREATOR. The two object states write a
 * single int marker, and their creators read it and return the same object. The data states either
 * hand off to the attributes' own parcel format or write the throwable as a Serializable followed
 * by the code. Each reader must consume values in the same order its writer produced them.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculatorv2

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculatorv2.model.SweepingAccountsCalculatorV2Attrs

sealed class SweepingAccountsCalculatorV2UiState : Parcelable {

    object ShowLoadingUiState : SweepingAccountsCalculatorV2UiState() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The 1 carries no data; createFromParcel reads and discards it so the parcel position
            // stays aligned.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ShowLoadingUiState> {
            override fun createFromParcel(parcel: Parcel): ShowLoadingUiState {
                parcel.readInt()
                // Returns the singleton itself, so equality and when checks against this object
                // still match after restore.
                return ShowLoadingUiState
            }

            override fun newArray(size: Int): Array<ShowLoadingUiState?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ShowAmountScreenUiState(val amountScreen: SweepingAccountsCalculatorV2Attrs) : SweepingAccountsCalculatorV2UiState() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes only the attributes' fields with no marker, so createFromParcel hands the
            // parcel straight to the attributes' creator.
            amountScreen.writeToParcel(parcel, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ShowAmountScreenUiState> {
                override fun createFromParcel(parcel: Parcel): ShowAmountScreenUiState {
                    return ShowAmountScreenUiState(SweepingAccountsCalculatorV2Attrs.CREATOR.createFromParcel(parcel))
                }

                override fun newArray(size: Int): Array<ShowAmountScreenUiState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    object ShowAmountScreenAgainUiState : SweepingAccountsCalculatorV2UiState() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ShowAmountScreenAgainUiState> {
            override fun createFromParcel(parcel: Parcel): ShowAmountScreenAgainUiState {
                parcel.readInt()
                return ShowAmountScreenAgainUiState
            }

            override fun newArray(size: Int): Array<ShowAmountScreenAgainUiState?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ShowErrorUiState(val error: Throwable, val code: Int) : SweepingAccountsCalculatorV2UiState() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(error)
            parcel.writeInt(code)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ShowErrorUiState> {
                override fun createFromParcel(parcel: Parcel): ShowErrorUiState {
                    // Named arguments are evaluated in written order, so the error is read before
                    // the code, matching the write order.
                    return ShowErrorUiState(error = parcel.readSerializable() as Throwable, code = parcel.readInt())
                }

                override fun newArray(size: Int): Array<ShowErrorUiState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
