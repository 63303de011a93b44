/*
 * Defines the calculator screen's states as a sealed Parcelable hierarchy, each with hand-written
 * parceling. The amount state delegates to CalculatorV2Attrs and reads it back through the
 * parcelize-generated creator. The error state stores its throwable as a Serializable followed by
 * an int code. The two singleton states write and read one placeholder int and come back as the
 * same object.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.calculatorv2

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.moneyin.v2.domi.presentation.calculatorv2.model.CalculatorV2Attrs
import kotlinx.parcelize.parcelableCreator

sealed class DomiCalculatorV2UiState: Parcelable {

    data class ShowAmountScreenUiState(val amountScreen: CalculatorV2Attrs) : DomiCalculatorV2UiState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Only the attrs' own fields are written, with no type tag, so createFromParcel must
            // read exactly the layout CalculatorV2Attrs writes.
            amountScreen.writeToParcel(parcel, flags)
        }

        /**
         * A companion object named CREATOR compiles to a static CREATOR field on the class, which
         * is where Android's Parcelable lookup expects the creator to be.
         */
        companion object CREATOR : Parcelable.Creator<ShowAmountScreenUiState> {
            override fun createFromParcel(parcel: Parcel): ShowAmountScreenUiState =
                ShowAmountScreenUiState(parcelableCreator<CalculatorV2Attrs>().createFromParcel(parcel))

            override fun newArray(size: Int): Array<ShowAmountScreenUiState?> = arrayOfNulls(size)
        }
    }

    data class ShowErrorUiState(val error: Throwable, val code: Int) : DomiCalculatorV2UiState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Reads in createFromParcel follow this order: the serializable first, then the int,
            // so reordering either side corrupts decoding.
            parcel.writeSerializable(error)
            parcel.writeInt(code)
        }

        companion object CREATOR : Parcelable.Creator<ShowErrorUiState> {
            override fun createFromParcel(parcel: Parcel) = ShowErrorUiState(
                parcel.readSerializable() as Throwable,
                parcel.readInt()
            )

            override fun newArray(size: Int): Array<ShowErrorUiState?> = arrayOfNulls(size)
        }
    }

    object ShowAmountScreenAgainUiState : DomiCalculatorV2UiState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The placeholder int gives the creator something to consume, keeping reads and writes
            // balanced.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ShowAmountScreenAgainUiState> = object : Parcelable.Creator<ShowAmountScreenAgainUiState> {
            override fun createFromParcel(parcel: Parcel): ShowAmountScreenAgainUiState {
                parcel.readInt()
                // The existing singleton is returned, so identity checks on the state still hold
                // after restoring.
                return ShowAmountScreenAgainUiState
            }

            override fun newArray(size: Int): Array<ShowAmountScreenAgainUiState?> = arrayOfNulls(size)
        }
    }

    object ShowLoadingUiState : DomiCalculatorV2UiState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ShowLoadingUiState> = object : Parcelable.Creator<ShowLoadingUiState> {
            override fun createFromParcel(parcel: Parcel): ShowLoadingUiState {
                parcel.readInt()
                return ShowLoadingUiState
            }

            override fun newArray(size: Int): Array<ShowLoadingUiState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
