/*
 * Wraps a failure with its ScannerErrorType, optional ErrorContext and a network flag so it can
 * cross a Parcel. Fields are written and read in one fixed order: the context as a Parcelable, the
 * throwable as a Serializable, the type by name, and the flag as 1 or 0. Renaming an enum constant
 * breaks reading of parcels written under the old name.
 */
package com.quanerex.android.scannerscreen.model.action

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.ccapsdui.model.error.ErrorContext

data class ScannerScreenError(
    val errorContext: ErrorContext? = null,
    val throwable: Throwable,
    val errorType: ScannerErrorType,
    val isNetworkError: Boolean = false,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(errorContext, flags)
        // Java serialization carries the throwable, so writing fails if it holds a
        // non-serializable object.
        dest.writeSerializable(throwable)
        dest.writeString(errorType.name)
        dest.writeInt(if (isNetworkError) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ScannerScreenError> {
        override fun createFromParcel(parcel: Parcel): ScannerScreenError {
            // This class's loader lets the concrete ErrorContext class resolve; a null context
            // written earlier reads back as null.
            val errorContext =
                parcel.readParcelable<ErrorContext>(ScannerScreenError::class.java.classLoader)
            val throwable = parcel.readSerializable() as Throwable
            // valueOf throws unless the string names a ScannerErrorType constant.
            val errorType = ScannerErrorType.valueOf(parcel.readString()!!)
            val isNetworkError = parcel.readInt() != 0
            return ScannerScreenError(
                errorContext = errorContext,
                throwable = throwable,
                errorType = errorType,
                isNetworkError = isNetworkError,
            )
        }

        override fun newArray(size: Int): Array<ScannerScreenError?> = arrayOfNulls(size)
    }
}
