/*
 * Represents account scanner errors as a Parcelable sealed hierarchy so they can travel through
 * Android parcels and bundles. One variant holds an optional ErrorInfo behind a presence flag, and
 * the other holds an Exception stored as Serializable. Each variant supplies its own CREATOR,
 * whose reads must mirror its writes in order.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.presentation.status

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.data.dto.ErrorInfo

sealed class AccountErrorState: Parcelable {

    class ErrorInfoState(val errorInfo: ErrorInfo?) : AccountErrorState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A leading int marks presence: 0 means null, and 1 is followed by the ErrorInfo body,
            // so the creator reads the flag before reading anything else.
            if (errorInfo == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                errorInfo.writeToParcel(dest, flags)
            }
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<ErrorInfoState?> = ErrorInfoStateCreator()
        }

        class ErrorInfoStateCreator : Parcelable.Creator<ErrorInfoState?> {
            override fun createFromParcel(parcel: Parcel): ErrorInfoState =
                ErrorInfoState(
                    if (parcel.readInt() == 0) null else parcelableCreator<ErrorInfo>().createFromParcel(parcel),
                )

            override fun newArray(size: Int): Array<ErrorInfoState?> = arrayOfNulls(size)
        }
    }

    class ErrorState(val exception: Exception) : AccountErrorState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(exception)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<ErrorState?> = ErrorStateCreator()
        }

        class ErrorStateCreator : Parcelable.Creator<ErrorState?> {
            override fun createFromParcel(parcel: Parcel): ErrorState =
                ErrorState(parcel.readSerializable() as Exception)

            override fun newArray(size: Int): Array<ErrorState?> = arrayOfNulls(size)
        }
    }
}
