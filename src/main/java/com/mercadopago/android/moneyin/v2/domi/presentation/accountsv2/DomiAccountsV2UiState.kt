/*
 * Models each screen state of the accounts list as a Parcelable, so it can be written into a
 * Parcel and rebuilt later. Every subclass writes its fields in a fixed order, and its Creator
 * reads them back in that same order, so the two sides must change together. Loading is a
 * singleton, and the error state carries a serializable Throwable and a code. The accounts and
 * empty states delegate to the writers and CREATORs of their nested attribute types.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.accountsv2

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.dami_ui_components.utils.Track
import com.mercadopago.android.moneyin.v2.commons.presentation.model.AndesTextAttrs
import com.mercadopago.android.moneyin.v2.commons.presentation.model.EmptyStateAttrs
import com.mercadopago.android.moneyin.v2.domi.presentation.accountsv2.model.AccountsV2Attrs

sealed class DomiAccountsV2UiState : Parcelable {

    object ShowLoadingUiState : DomiAccountsV2UiState() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes a single placeholder int, which createFromParcel reads and discards so the
            // read position matches what was written.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ShowLoadingUiState> = ShowLoadingUiStateCreator()

        class ShowLoadingUiStateCreator : Parcelable.Creator<ShowLoadingUiState> {

            override fun createFromParcel(parcel: Parcel): ShowLoadingUiState {
                parcel.readInt()
                // Always returns the same object, so reference equality with ShowLoadingUiState
                // still holds after unparcelling.
                return ShowLoadingUiState
            }

            override fun newArray(size: Int): Array<ShowLoadingUiState?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ShowErrorUiState(val error: Throwable, val code: Int) : DomiAccountsV2UiState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The Throwable goes through Java serialization, so any cause or field inside it must
            // also be serializable, or writing throws.
            dest.writeSerializable(error)
            dest.writeInt(code)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ShowErrorUiState> = ShowErrorUiStateCreator()
        }

        class ShowErrorUiStateCreator : Parcelable.Creator<ShowErrorUiState> {

            override fun createFromParcel(parcel: Parcel): ShowErrorUiState {
                // The cast relies on the first value being the error written by writeToParcel;
                // code is read second to match the write order.
                val error = parcel.readSerializable() as Throwable
                val code = parcel.readInt()
                return ShowErrorUiState(error, code)
            }

            override fun newArray(size: Int): Array<ShowErrorUiState?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ShowAccountsUiState(val accounts: AccountsV2Attrs) : DomiAccountsV2UiState() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes the attributes inline with no null flag, so accounts must be non-null, and
            // the creator reads them straight back.
            accounts.writeToParcel(dest, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ShowAccountsUiState> = ShowAccountsUiStateCreator()
        }

        class ShowAccountsUiStateCreator : Parcelable.Creator<ShowAccountsUiState> {

            override fun createFromParcel(parcel: Parcel): ShowAccountsUiState {
                return ShowAccountsUiState(AccountsV2Attrs.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<ShowAccountsUiState?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ShowEmptyStateUiState(
        val emptyState: EmptyStateAttrs,
        val title: AndesTextAttrs?,
        val track: Track?
    ) : DomiAccountsV2UiState() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            emptyState.writeToParcel(dest, flags)
            // A leading 0/1 flag marks whether the optional title follows
            if (title == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                title.writeToParcel(dest, flags)
            }
            // writeParcelable records the class name before the data and accepts a null track;
            // readParcelable restores it with this class's loader.
            dest.writeParcelable(track, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ShowEmptyStateUiState> = ShowEmptyStateUiStateCreator()
        }

        class ShowEmptyStateUiStateCreator : Parcelable.Creator<ShowEmptyStateUiState> {

            override fun createFromParcel(parcel: Parcel): ShowEmptyStateUiState {
                // Reads in write order: the empty state, then the title flag, then the track. For
                // example, a flag of 0 yields a null title, and 1 parses the AndesTextAttrs that
                // follow.
                return ShowEmptyStateUiState(
                    EmptyStateAttrs.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else AndesTextAttrs.CREATOR.createFromParcel(parcel),
                    parcel.readParcelable(ShowEmptyStateUiState::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<ShowEmptyStateUiState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
