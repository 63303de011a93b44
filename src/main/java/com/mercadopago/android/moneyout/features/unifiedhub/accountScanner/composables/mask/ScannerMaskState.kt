/*
 * Defines the closed set of states the scanner mask reacts to, and makes each state Parcelable by
 * hand. ShowState carries an optional icon, which it also exposes through the base icon property.
 * The other three states are singletons with no data. Each state's CREATOR must read back exactly
 * what its writeToParcel wrote, so that the parcel position stays aligned for any data that
 * follows.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.mask

import android.os.Parcel
import android.os.Parcelable

/**
 * States that drive what the scanner mask shows.
 * */
sealed class ScannerMaskState(val icon: String? = null) : Parcelable {
    /**
     * maskIcon is forwarded to the base class, so icon and maskIcon always hold the same value;
     * writeString and readString both accept null, so a null icon survives parceling.
     */
    data class ShowState(val maskIcon: String? = "") : ScannerMaskState(maskIcon) {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(maskIcon)

        companion object {
            // @JvmField exposes CREATOR as a static field on ShowState, which is where Android's
            // Parcelable lookup expects to find it.
            @JvmField
            val CREATOR: Parcelable.Creator<ShowState> = object : Parcelable.Creator<ShowState> {
                override fun createFromParcel(source: Parcel): ShowState = ShowState(source.readString())

                override fun newArray(size: Int): Array<ShowState?> = arrayOfNulls(size)
            }
        }
    }

    object HideState : ScannerMaskState() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A single placeholder int is written so this singleton takes a fixed slot in the
            // parcel; createFromParcel reads it back.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<HideState> = object : Parcelable.Creator<HideState> {
            override fun createFromParcel(source: Parcel): HideState {
                // The placeholder is consumed and the existing singleton is returned, so identity
                // and equality checks on HideState still hold after unparceling.
                source.readInt()
                return HideState
            }

            override fun newArray(size: Int): Array<HideState?> = arrayOfNulls(size)
        }
    }

    object FinishingState : ScannerMaskState() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<FinishingState> = object : Parcelable.Creator<FinishingState> {
            override fun createFromParcel(source: Parcel): FinishingState {
                // This follows the same pattern as HideState: consume the placeholder int, then
                // return the singleton.
                source.readInt()
                return FinishingState
            }

            override fun newArray(size: Int): Array<FinishingState?> = arrayOfNulls(size)
        }
    }

    object ErrorState : ScannerMaskState() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ErrorState> = object : Parcelable.Creator<ErrorState> {
            override fun createFromParcel(source: Parcel): ErrorState {
                // The placeholder int is consumed so that later reads stay aligned, and the shared
                // ErrorState instance is returned.
                source.readInt()
                return ErrorState
            }

            override fun newArray(size: Int): Array<ErrorState?> = arrayOfNulls(size)
        }
    }
}
