/*
 * Two singleton action bar states. Each is parcelled as one placeholder int, and its creator hands
 * back the same object, so equality and `when` checks still hold after unparceling.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.presentation.status

import android.os.Parcel
import android.os.Parcelable

sealed class ActionBarState: Parcelable {

    object Transparent : ActionBarState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The value is only a placeholder. The creator must read exactly one int so later
            // reads from the same parcel stay aligned.
            dest.writeInt(1)
        }

        @JvmField val CREATOR: Parcelable.Creator<Transparent?> = TransparentCreator()

        class TransparentCreator : Parcelable.Creator<Transparent?> {
            override fun createFromParcel(source: Parcel): Transparent {
                // The int is read and discarded. The state is set by which CREATOR is used, not by
                // this value.
                source.readInt()
                return Transparent
            }

            override fun newArray(size: Int): Array<Transparent?> = arrayOfNulls(size)
        }
    }

    object NormalState : ActionBarState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Same one-int placeholder as Transparent, read and discarded by NormalStateCreator.
            dest.writeInt(1)
        }

        @JvmField val CREATOR: Parcelable.Creator<NormalState?> = NormalStateCreator()

        class NormalStateCreator : Parcelable.Creator<NormalState?> {
            override fun createFromParcel(source: Parcel): NormalState {
                source.readInt()
                return NormalState
            }

            override fun newArray(size: Int): Array<NormalState?> = arrayOfNulls(size)
        }
    }
}
