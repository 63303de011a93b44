/*
 * Holds the content of a modal (title, text, a Resource, optional button labels, a full-screen
 * flag and an optional custom view provider) and parcels it by hand. writeToParcel and
 * ExplanatoryModalCreator.createFromParcel must move fields in the same fixed order, with the
 * Resource block inline between text and the button labels.
 */
package com.quanerex.android.mobile_permissions.permissions.models

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ExplanatoryModal(
    val title: String,
    val text: String,
    val resource: Resource,
    val acceptButtonText: String? = null,
    val deniedButtonText: String? = null,
    val isFullScreen: Boolean = true,
    val contentView: IModalProvider? = null,
) : Parcelable {

    /**
     * Five-argument form that fixes isFullScreen to true and contentView to null, the same as the
     * primary constructor's defaults.
     */
    constructor(
        title: String,
        text: String,
        resource: Resource,
        acceptButtonText: String? = null,
        deniedButtonText: String? = null,
    ) : this(title, text, resource, acceptButtonText, deniedButtonText, true, null)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            writeString(text)
            resource.writeToParcel(dest, flags)
            writeString(acceptButtonText)
            writeString(deniedButtonText)
            // The Boolean goes over as an int, 1 for true and 0 for false, and the reader treats
            // any nonzero value as true.
            writeInt(if (isFullScreen) 1 else 0)
            // writeValue tags the value with its type so that readValue can rebuild it. A null
            // contentView comes back as null.
            writeValue(contentView)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExplanatoryModal> = ExplanatoryModalCreator()
    }

    class ExplanatoryModalCreator : Parcelable.Creator<ExplanatoryModal> {
        override fun createFromParcel(parcel: Parcel): ExplanatoryModal {
            return with(parcel) {
                // title and text are never null when written, so !! holds only while the reads
                // follow the write order exactly.
                ExplanatoryModal(
                    title = readString()!!,
                    text = readString()!!,
                    resource = Resource.CREATOR.createFromParcel(parcel),
                    acceptButtonText = readString(),
                    deniedButtonText = readString(),
                    isFullScreen = readInt() != 0,
                    contentView = readValue(ExplanatoryModal::class.java.classLoader) as IModalProvider?
                )
            }
        }

        override fun newArray(size: Int): Array<ExplanatoryModal?> {
            return arrayOfNulls(size)
        }
    }
}
