/*
 * Models the states a calculator screen can be in: loading, showing a CalculatorAttrs, or an error
 * with an int code. Each variant implements Parcelable by hand, and its CREATOR must read back
 * exactly what its writeToParcel wrote, in the same order. The sealed parent writes no marker
 * saying which variant was written, so whoever restores a state must already know which variant's
 * CREATOR to call.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.calculator

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.moneyin.v2.domi.presentation.calculator.model.CalculatorAttrs
import kotlinx.parcelize.parcelableCreator

sealed class DomiCalculatorUiState : Parcelable {
    object ShowLoadingUiState : DomiCalculatorUiState() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The singleton has no fields, so it writes one int that createFromParcel reads back
            // and discards.
            dest.writeInt(1)
        }

        @Suppress("unused", "UnusedPrivateClass")
        @JvmField
        val CREATOR: Parcelable.Creator<ShowLoadingUiState> = object : Parcelable.Creator<ShowLoadingUiState> {
            override fun createFromParcel(parcel: Parcel): ShowLoadingUiState {
                // Returns the existing singleton; readInt only moves past the int written above.
                return ShowLoadingUiState.apply {
                    parcel.readInt()
                }
            }

            override fun newArray(size: Int): Array<ShowLoadingUiState?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ShowCalculatorUiState(val calculator: CalculatorAttrs) : DomiCalculatorUiState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes only CalculatorAttrs' own output, with nothing added before or after it.
            calculator.writeToParcel(dest, flags)
        }

        @Suppress("unused", "UnusedPrivateClass")
        companion object CREATOR : Parcelable.Creator<ShowCalculatorUiState> {
            override fun createFromParcel(parcel: Parcel): ShowCalculatorUiState {
                // Uses the Parcelize-generated creator of CalculatorAttrs to read the bytes
                // written by writeToParcel.
                return ShowCalculatorUiState(parcelableCreator<CalculatorAttrs>().createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<ShowCalculatorUiState?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ShowErrorUiState(val error: Throwable, val code: Int) : DomiCalculatorUiState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The error is stored through Java serialization, followed by the code.
            dest.writeSerializable(error)
            dest.writeInt(code)
        }

        @Suppress("UnusedPrivateClass")
        companion object CREATOR : Parcelable.Creator<ShowErrorUiState> {
            override fun createFromParcel(parcel: Parcel): ShowErrorUiState {
                // Reads in the same order as writeToParcel: first the serialized Throwable, then
                // the code.
                return ShowErrorUiState(parcel.readSerializable() as Throwable, parcel.readInt())
            }

            override fun newArray(size: Int): Array<ShowErrorUiState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
