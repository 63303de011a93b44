/*
 * Models the states of loading Pix keys for the unified dashboard as a sealed, parcelable event: a
 * loaded response, a deeplink to follow, loading, or failure. Each variant has its own
 * hand-written CREATOR. Its createFromParcel must read exactly what its writeToParcel wrote, in
 * the same order, so the two halves of each pair have to change together.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.mobileactions

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.UnifiedDashboardPixKeysResponse

sealed class UnifiedDashboardPixKeysEvent : Parcelable {

    data class Success(val data: UnifiedDashboardPixKeysResponse) : UnifiedDashboardPixKeysEvent() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Success> = SuccessCreator()
        }
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes only the response, in its own parcel format, so SuccessCreator must read it
            // back through UnifiedDashboardPixKeysResponse.CREATOR with nothing before or after
            // it.
            data.writeToParcel(dest, flags)
        }

        class SuccessCreator : Parcelable.Creator<Success> {
            override fun createFromParcel(parcel: Parcel): Success {
                return Success(UnifiedDashboardPixKeysResponse.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<Success?> {
                return Array(size) { null }
            }
        }
    }

    data class Redirect(val deeplink: String) : UnifiedDashboardPixKeysEvent() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Redirect> = RedirectCreator()
        }
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Deeplink is the only field. Because it is a non-null String, the !! in
            // RedirectCreator can only throw on a parcel that was not written by this method.
            dest.writeString(deeplink)
        }

        class RedirectCreator : Parcelable.Creator<Redirect> {
            override fun createFromParcel(parcel: Parcel): Redirect {
                return Redirect(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Redirect?> {
                return Array(size) { null }
            }
        }
    }

    /**
     * Loading holds no data but still writes a placeholder int 1, which LoadingCreator reads and
     * discards to keep both sides matched. createFromParcel returns the singleton, so identity
     * checks against Loading still hold after unparcelling.
     */
    object Loading : UnifiedDashboardPixKeysEvent() {
        @JvmField
        val CREATOR: Parcelable.Creator<Loading> = LoadingCreator()
        class LoadingCreator : Parcelable.Creator<Loading> {
            override fun createFromParcel(parcel: Parcel): Loading {
                parcel.readInt()
                return Loading
            }

            override fun newArray(size: Int): Array<Loading?> {
                return Array(size) { null }
            }
        }
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * Uses the same placeholder-int layout as Loading, so a change to writeToParcel must be
     * mirrored in ErrorCreator.
     */
    object Error : UnifiedDashboardPixKeysEvent() {
        @JvmField
        val CREATOR: Parcelable.Creator<Error> = ErrorCreator()
        class ErrorCreator : Parcelable.Creator<Error> {
            override fun createFromParcel(parcel: Parcel): Error {
                parcel.readInt()
                return Error
            }

            override fun newArray(size: Int): Array<Error?> {
                return Array(size) { null }
            }
        }
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }
}
