/*
 * Carries the three error texts of the file chooser and converts them to and from an Android
 * Parcel. The strings are written and read in the same order: generic, invalid format, then size.
 */
package com.quanerex.android.personvalidation.camera.infrastructure.domain.digitaldocument

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@StabilityInferred(parameters = 1)
data class PVFileChooserErrorMessage(
    val genericError: String,
    val invalidFormatError: String,
    val sizeError: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(genericError)
        dest.writeString(invalidFormatError)
        dest.writeString(sizeError)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PVFileChooserErrorMessage> = FileChooserErrorMessageCreator()
    }

    class FileChooserErrorMessageCreator : Parcelable.Creator<PVFileChooserErrorMessage> {

        /**
         * Each !! holds because writeToParcel only stores non-null strings. If the write order
         * changes without this one, the texts land in the wrong fields.
         */
        override fun createFromParcel(parcel: Parcel): PVFileChooserErrorMessage =
            PVFileChooserErrorMessage(
                genericError = parcel.readString()!!,
                invalidFormatError = parcel.readString()!!,
                sizeError = parcel.readString()!!
            )

        override fun newArray(size: Int): Array<PVFileChooserErrorMessage?> {
            return arrayOfNulls(size)
        }
    }
}
