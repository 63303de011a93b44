/*
 * Holds the same fields as ExplanatoryModal and uses the same hand-written parcel layout, but as a
 * separate type. Fields go out in writeToParcel and come back in ForcedModalCreator in one fixed
 * order, and the nested Resource is read through its own CREATOR midway.
 */
package com.quanerex.android.mobile_permissions.permissions.models

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ForcedModal(
    val title: String,
    val text: String,
    val resource: Resource,
    val acceptButtonText: String? = null,
    val deniedButtonText: String? = null,
    val isFullScreen: Boolean = true,
    val contentView: IModalProvider? = null,
) : Parcelable {

    /**
     * Fixes isFullScreen to true and contentView to null, the same as the primary constructor's
     * defaults.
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
            // The flag is stored as 1 or 0, and any nonzero value reads back as true.
            writeInt(if (isFullScreen) 1 else 0)
            // contentView is written with a type tag, and a null value round-trips as null.
            writeValue(contentView)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ForcedModal> = ForcedModalCreator()
    }

    class ForcedModalCreator : Parcelable.Creator<ForcedModal> {
        override fun createFromParcel(parcel: Parcel): ForcedModal {
            return with(parcel) {
                // Every read must mirror the write order. If two reads were swapped, the strings
                // would be assigned to the wrong fields, and !! would throw if a null landed in
                // title or text.
                ForcedModal(
                    title = readString()!!,
                    text = readString()!!,
                    resource = Resource.CREATOR.createFromParcel(parcel),
                    acceptButtonText = readString(),
                    deniedButtonText = readString(),
                    isFullScreen = readInt() != 0,
                    contentView = readValue(ForcedModal::class.java.classLoader) as IModalProvider?
                )
            }
        }

        override fun newArray(size: Int): Array<ForcedModal?> {
            return arrayOfNulls(size)
        }
    }
}
