/*
 * Holds the texts, body link range and file chooser settings of a digital document, and converts
 * them to and from an Android Parcel. writeToParcel writes the fields in a fixed order, and the
 * segmented controls and the file chooser write themselves inline. DigitalDocumentCreator reads
 * everything back in exactly that order. Adding, removing or reordering a field must be done in
 * both places, or every later read shifts onto the wrong data.
 */
package com.quanerex.android.personvalidation.camera.infrastructure.domain.digitaldocument

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@StabilityInferred(parameters = 0)
data class PVDigitalDocument(
    val segmentedControls: List<PVSegmentedControl> = emptyList(),
    val title: String,
    val description: String,
    val startIndexBodyLink: Int,
    val endIndexBodyLink: Int,
    val bodyLinkDeepLink: String,
    val fileChooser: PVFileChooser,
    val buttonText: String,
    val uploadButtonText: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // List is written as its size followed by each element
        dest.writeInt(segmentedControls.size)
        // Controls are written back to back with no separator, so the size written just above is
        // the only thing that tells the reader how many to consume.
        for (control in segmentedControls) {
            control.writeToParcel(dest, flags)
        }
        dest.writeString(title)
        dest.writeString(description)
        dest.writeInt(startIndexBodyLink)
        dest.writeInt(endIndexBodyLink)
        dest.writeString(bodyLinkDeepLink)
        fileChooser.writeToParcel(dest, flags)
        dest.writeString(buttonText)
        dest.writeString(uploadButtonText)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PVDigitalDocument> = DigitalDocumentCreator()
    }

    class DigitalDocumentCreator : Parcelable.Creator<PVDigitalDocument> {
        /**
         * Reads in the same order as writeToParcel. A leading count of 2 reads two controls, and a
         * count of 0 gives an empty list.
         */
        override fun createFromParcel(parcel: Parcel) = PVDigitalDocument(
            segmentedControls = buildList { repeat(parcel.readInt()) { add(PVSegmentedControl.CREATOR.createFromParcel(parcel)) } },
            title = parcel.readString()!!,
            description = parcel.readString()!!,
            startIndexBodyLink = parcel.readInt(),
            endIndexBodyLink = parcel.readInt(),
            bodyLinkDeepLink = parcel.readString()!!,
            fileChooser = PVFileChooser.CREATOR.createFromParcel(parcel),
            buttonText = parcel.readString()!!,
            uploadButtonText = parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<PVDigitalDocument?> {
            return arrayOfNulls(size)
        }
    }
}
