/*
 * Models the add-account screen state as Parcelable values that can be written into and restored
 * from a Parcel: an error with a code, a loading marker, or a stepper built from AddAccountAttrs.
 * Each case writes its fields, and its CREATOR reads them back in the same order, so a change to
 * one side must be mirrored on the other.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.addaccount

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.moneyin.v2.domi.presentation.addaccount.model.AddAccountAttrs

sealed class DomiAddAccountUiState :Parcelable{
    data class ShowErrorUiState(val error: Throwable, val code: Int) : DomiAddAccountUiState() {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(error)
            parcel.writeInt(code)
        }

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that Android's
         * Parcelable lookup expects. The error goes through Java serialization, so it is read
         * first and cast to Throwable, then the code is read.
         */
        companion object CREATOR : Parcelable.Creator<ShowErrorUiState> {
            override fun createFromParcel(parcel: Parcel): ShowErrorUiState {
                return ShowErrorUiState(parcel.readSerializable() as Throwable, parcel.readInt())
            }

            override fun newArray(size: Int): Array<ShowErrorUiState?> {
                return arrayOfNulls(size)
            }
        }
    }
    object ShowLoadingUiState :DomiAddAccountUiState(){
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes a placeholder int so the singleton still puts data in the parcel.
            // createFromParcel consumes that int and returns the same object instead of a new one.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ShowLoadingUiState> {
            override fun createFromParcel(parcel: Parcel): ShowLoadingUiState {
                parcel.readInt()
                return ShowLoadingUiState
            }

            override fun newArray(size: Int): Array<ShowLoadingUiState?> {
                return arrayOfNulls(size)
            }
        }
    }
    data class ShowStepperUiState(val attrs: AddAccountAttrs) : DomiAddAccountUiState() {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Delegates entirely to AddAccountAttrs and writes no marker of its own, so the parcel
            // holds exactly the attrs' layout, which AddAccountAttrs.CREATOR reads back.
            attrs.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<ShowStepperUiState> {
            override fun createFromParcel(parcel: Parcel): ShowStepperUiState {
                return ShowStepperUiState(AddAccountAttrs.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<ShowStepperUiState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
