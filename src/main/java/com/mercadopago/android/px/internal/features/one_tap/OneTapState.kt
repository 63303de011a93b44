/*
 * Holds the one-tap screen's selected payment method index, split selection and started-split tag,
 * and writes them to and reads them from a Parcel. createFromParcel must read in the same order
 * writeToParcel writes: index, then split state, then tag.
 */
package com.mercadopago.android.px.internal.features.one_tap

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.perf.config.u
import com.mercadopago.android.px.internal.base.BaseState
import com.mercadopago.android.px.internal.viewmodel.SplitSelectionState

data class OneTapState @JvmOverloads constructor(
    var paymentMethodIndex: Int? = null,
    var splitSelectionState: SplitSelectionState = SplitSelectionState(),
    var splitSelectionStartedTag: String? = null
) : BaseState {

    override fun toString(): String {
        return "OneTapState(paymentMethodIndex=$paymentMethodIndex, splitSelectionState=$splitSelectionState, splitSelectionStartedTag=$splitSelectionStartedTag)"
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        val index = paymentMethodIndex
        // A null index is written as a single 0. The reader treats a leading 0 as null and
        // otherwise reads a second int as the index.
        if (index == null) {
            writeInt(0)
        } else {
            u.s(dest, 1, index)
        }
        // The nested state is written inline into the same parcel, so its own CREATOR reads it
        // back at exactly this position.
        splitSelectionState.writeToParcel(dest, flags)
        writeString(splitSelectionStartedTag)
    }

    companion object CREATOR : Parcelable.Creator<OneTapState> {
        override fun createFromParcel(parcel: Parcel) = OneTapState(
            paymentMethodIndex = if (parcel.readInt() == 0) null else parcel.readInt(),
            splitSelectionState = SplitSelectionState.CREATOR.createFromParcel(parcel),
            splitSelectionStartedTag = parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<OneTapState?>(size)
    }
}
