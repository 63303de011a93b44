/*
 * Describes the file chooser of a digital document, including its texts, resource ids and error
 * messages, and converts it to and from an Android Parcel. writeToParcel writes five strings and
 * then the nested error message, and FileChooserCreator reads them back in that same order.
 * PVDigitalDocument calls both of these inline within its own parcel, so this layout sits between
 * its deep link and its button text.
 */
package com.quanerex.android.personvalidation.camera.infrastructure.domain.digitaldocument

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@StabilityInferred(parameters = 1)
data class PVFileChooser(
    val selectAndesResourceId: String,
    val title: String,
    val description: String,
    val uploadingDescription: String,
    val loadingAndesResourceId: String,
    val errorMessage: PVFileChooserErrorMessage
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(selectAndesResourceId)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(uploadingDescription)
        dest.writeString(loadingAndesResourceId)
        // The error message is written last, so its three strings follow the five strings above,
        // matching the read order in createFromParcel.
        errorMessage.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PVFileChooser> = FileChooserCreator()
    }

    class FileChooserCreator : Parcelable.Creator<PVFileChooser> {
        override fun createFromParcel(parcel: Parcel) = PVFileChooser(
            selectAndesResourceId = parcel.readString()!!,
            title = parcel.readString()!!,
            description = parcel.readString()!!,
            uploadingDescription = parcel.readString()!!,
            loadingAndesResourceId = parcel.readString()!!,
            errorMessage = PVFileChooserErrorMessage.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<PVFileChooser?> {
            return arrayOfNulls(size)
        }
    }
}
