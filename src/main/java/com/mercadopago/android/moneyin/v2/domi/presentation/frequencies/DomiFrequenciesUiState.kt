/*
 * A sealed hierarchy of three UI states (error, loaded attributes, loading), each writing itself
 * to a Parcel by hand and exposing a matching creator as a static CREATOR field. Each creator must
 * read values in exactly the order its writeToParcel writes them.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.frequencies

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.moneyin.v2.domi.presentation.frequencies.model.FrequenciesAttrs
import kotlinx.parcelize.parcelableCreator

sealed class DomiFrequenciesUiState : Parcelable {

    data class ShowErrorUiState(val error: Throwable, val code: Int) : DomiFrequenciesUiState() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The Throwable goes through Java serialization, then the int code; the creator reads
            // them back in the same order and casts the result to Throwable.
            dest.writeSerializable(error)
            dest.writeInt(code)
        }

        class ErrorParcelCreator : Parcelable.Creator<ShowErrorUiState> {
            override fun createFromParcel(parcel: Parcel) =
                ShowErrorUiState(parcel.readSerializable() as Throwable, parcel.readInt())

            override fun newArray(size: Int) = arrayOfNulls<ShowErrorUiState>(size)
        }

        companion object {
            @JvmField
            val CREATOR = ErrorParcelCreator()
        }
    }

    data class ShowFrequencyUiState(val frequenciesAttrs: FrequenciesAttrs) :
        DomiFrequenciesUiState() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The whole payload is delegated to FrequenciesAttrs, so the creator below must read
            // it with FrequenciesAttrs' own parcelize creator.
            frequenciesAttrs.writeToParcel(dest, flags)
        }

        class FrequencyParcelCreator : Parcelable.Creator<ShowFrequencyUiState> {
            override fun createFromParcel(parcel: Parcel): ShowFrequencyUiState =
                ShowFrequencyUiState(parcelableCreator<FrequenciesAttrs>().createFromParcel(parcel))

            override fun newArray(size: Int): Array<ShowFrequencyUiState?> {
                return arrayOfNulls(size)
            }

        }

        companion object {
            @JvmField
            val CREATOR = FrequencyParcelCreator()
        }
    }

    object ShowLoadingUiState : DomiFrequenciesUiState() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // This int carries no data; the creator reads and discards it so the read matches the
            // write.
            dest.writeInt(1)
        }

        class LoadingParcelCreator : Parcelable.Creator<ShowLoadingUiState> {
            override fun createFromParcel(parcel: Parcel): ShowLoadingUiState {
                parcel.readInt()
                // Returning the object keeps a single instance after unparceling, so identity
                // checks still match.
                return ShowLoadingUiState
            }

            override fun newArray(size: Int) = arrayOfNulls<ShowLoadingUiState>(size)
        }

        @JvmField
        val CREATOR = LoadingParcelCreator()
    }
}
