/*
 * Carries two strings across an Android Parcel. writeToParcel writes odr and then
 * accessibilityText, and ParcelCreator reads them back in that same order to rebuild the object.
 */
package com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig

import android.os.Parcel
import android.os.Parcelable

data class MpWalletFooterAttrs(
    val odr: String,
    val accessibilityText: String,
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MpWalletFooterAttrs> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<MpWalletFooterAttrs> {

        override fun createFromParcel(parcel: Parcel): MpWalletFooterAttrs {
            // If a read returns null, the !! throws a NullPointerException.
            return MpWalletFooterAttrs(
                odr = parcel.readString()!!,
                accessibilityText = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<MpWalletFooterAttrs?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Swapping these two writes would swap the two fields when the object is read back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.odr)
        dest.writeString(this.accessibilityText)
    }
}
