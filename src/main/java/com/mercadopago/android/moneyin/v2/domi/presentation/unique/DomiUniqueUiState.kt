/*
 * Holds the screen states of the unique-calendar flow as a sealed hierarchy: a calendar state
 * carrying UniqueAttrs, a loading singleton, and an error carrying a Throwable and an int code.
 * Each state implements Parcelable by hand, so each creator must read values in exactly the order
 * its writeToParcel wrote them.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.unique

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.moneyin.v2.domi.presentation.unique.model.UniqueAttrs
import kotlinx.parcelize.parcelableCreator

sealed class DomiUniqueUiState : Parcelable {
    data class ShowUniqueCalendarUiState(
        val uniqueAttrs: UniqueAttrs
    ) : DomiUniqueUiState() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // UniqueAttrs writes its own fields straight into this parcel with no header, so
            // reading starts at the same position.
            uniqueAttrs.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<ShowUniqueCalendarUiState> {
            override fun createFromParcel(parcel: Parcel): ShowUniqueCalendarUiState {
                // parcelableCreator finds UniqueAttrs' CREATOR, which rebuilds it from the fields
                // written above.
                return ShowUniqueCalendarUiState(parcelableCreator<UniqueAttrs>().createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<ShowUniqueCalendarUiState?> {
                return arrayOfNulls(size)
            }
        }
    }

    object ShowLoadingUiState : DomiUniqueUiState() {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A placeholder value; the creator reads and discards it, so the two sides must change
            // together.
            dest.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ShowLoadingUiState> = LoadingUiStateCreator()

        class LoadingUiStateCreator: Parcelable.Creator<ShowLoadingUiState> {
            override fun createFromParcel(parcel: Parcel): ShowLoadingUiState {
                parcel.readInt()
                // Returns the singleton, so comparisons with ShowLoadingUiState still hold after
                // restore.
                return ShowLoadingUiState
            }

            override fun newArray(size: Int): Array<ShowLoadingUiState?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ShowErrorUiState(
        val error: Throwable,
        val code: Int
    ): DomiUniqueUiState() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The Throwable is written first and the code second, matching the read order below.
            parcel.writeSerializable(error)
            parcel.writeInt(code)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<ShowErrorUiState> {
            override fun createFromParcel(parcel: Parcel): ShowErrorUiState {
                return ShowErrorUiState(
                    parcel.readSerializable() as Throwable,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ShowErrorUiState?> {
                return arrayOfNulls(size)
            }
        }

    }
}
