/*
 * Models the cap-check screen's loading, content and error states as a parcelable sealed
 * hierarchy. Each subclass writes its fields and reads them back in the same order through its own
 * CREATOR. No subclass tag is written, so the reader must already know the concrete type.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.capcheck

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.moneyin.v2.domi.presentation.capcheck.model.CapCheckAttrs

sealed class DomiCapCheckUiState : Parcelable {
    data class ShowCapCheckUiState(val capcheck: CapCheckAttrs) : DomiCapCheckUiState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The attrs are written inline, so createFromParcel hands the parcel straight to
            // CapCheckAttrs.CREATOR at this position.
            capcheck.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<ShowCapCheckUiState> {
            override fun createFromParcel(parcel: Parcel): ShowCapCheckUiState {
                return ShowCapCheckUiState(CapCheckAttrs.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<ShowCapCheckUiState?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ShowErrorUiState(val error: Throwable, val code: Int) : DomiCapCheckUiState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The throwable must be serializable. It is read back before the code, matching this
            // write order.
            parcel.writeSerializable(error)
            parcel.writeInt(code)
        }

        companion object CREATOR : Parcelable.Creator<ShowErrorUiState> {
            override fun createFromParcel(parcel: Parcel): ShowErrorUiState {
                return ShowErrorUiState(
                    error = parcel.readSerializable() as Throwable,
                    code = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ShowErrorUiState?> {
                return arrayOfNulls(size)
            }
        }
    }

    object ShowLoadingUiState : DomiCapCheckUiState() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)

        @JvmField
        val CREATOR: Parcelable.Creator<ShowLoadingUiState> = object : Parcelable.Creator<ShowLoadingUiState> {
            override fun createFromParcel(parcel: Parcel): ShowLoadingUiState {
                // Consumes the 1 written by writeToParcel so later reads stay aligned. Its value
                // is ignored.
                parcel.readInt()
                return ShowLoadingUiState
            }

            override fun newArray(size: Int): Array<ShowLoadingUiState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
