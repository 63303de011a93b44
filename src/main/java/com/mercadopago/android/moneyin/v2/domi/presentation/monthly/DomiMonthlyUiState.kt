/*
 * Defines the hand-written Parcelable states a monthly screen can be in: monthly data, loading, or
 * error. Each subtype has its own CREATOR, and each CREATOR must read values in exactly the order
 * its writeToParcel wrote them. The monthly state hands all writing to MonthlyAttrs. Loading
 * writes one int marker that is read back and discarded. Error writes a serialized Throwable
 * followed by an int code.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.monthly

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.moneyin.v2.domi.presentation.monthly.model.MonthlyAttrs

sealed class DomiMonthlyUiState : Parcelable {
    data class ShowMonthlyUiState(
        val monthlyAttrs: MonthlyAttrs
    ) : DomiMonthlyUiState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Nothing else is written here, so createFromParcel reads only through
            // MonthlyAttrs.CREATOR.
            monthlyAttrs.writeToParcel(parcel, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ShowMonthlyUiState> = object : Parcelable.Creator<ShowMonthlyUiState> {
                override fun createFromParcel(p: Parcel): ShowMonthlyUiState =
                    ShowMonthlyUiState(MonthlyAttrs.CREATOR.createFromParcel(p))

                override fun newArray(size: Int): Array<ShowMonthlyUiState?> = arrayOfNulls(size)
            }
        }
    }

    object ShowLoadingUiState : DomiMonthlyUiState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The value is never inspected on read; it only keeps the write and read counts
            // matched.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ShowLoadingUiState> = object : Parcelable.Creator<ShowLoadingUiState> {
            override fun createFromParcel(p: Parcel): ShowLoadingUiState {
                // Consume the marker written by writeToParcel
                p.readInt()
                // Returning the object keeps one shared instance, so identity checks against
                // ShowLoadingUiState still hold after restoring.
                return ShowLoadingUiState
            }

            override fun newArray(size: Int): Array<ShowLoadingUiState?> = arrayOfNulls(size)
        }
    }

    data class ShowErrorUiState(
        val error: Throwable,
        val code: Int
    ) : DomiMonthlyUiState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The error goes first and the code second, matching the read order in
            // createFromParcel.
            parcel.writeSerializable(error)
            parcel.writeInt(code)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ShowErrorUiState> = object : Parcelable.Creator<ShowErrorUiState> {
                override fun createFromParcel(p: Parcel): ShowErrorUiState =
                    ShowErrorUiState(p.readSerializable() as Throwable, p.readInt())

                override fun newArray(size: Int): Array<ShowErrorUiState?> = arrayOfNulls(size)
            }
        }
    }
}
