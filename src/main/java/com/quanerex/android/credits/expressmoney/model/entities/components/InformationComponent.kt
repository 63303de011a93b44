/*
 * Holds an information card model with optional title, body, color, thumbnail and button. It is
 * parcelled by writing each field in turn and reading them back in the same order through CREATOR.
 * Every field except hasSeparator may be null, so the reader applies no non-null checks.
 */
package com.quanerex.android.credits.expressmoney.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.AndesThumbnailModel
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType
import com.quanerex.android.fluxclient.model.entities.components.types.ButtonAction

@Model
@ComponentUiType(uiType = "credits_information")
data class InformationComponent(
    val title: String?,
    val body: String?,
    val backgroundColor: String?,
    val thumbnail: AndesThumbnailModel?,
    val hasSeparator: Boolean = false,
    val button: ButtonAction? = null
): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(title)
            writeString(body)
            writeString(backgroundColor)
            // The thumbnail goes through Java serialization rather than Parcelable, so it is read
            // back with readSerializable and a nullable cast.
            writeSerializable(thumbnail)
            writeInt(if (hasSeparator) 1 else 0)
            // Writes the button with its class name so readParcelable can rebuild it using this
            // class's loader, and a null button reads back as null.
            writeParcelable(button, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InformationComponent> {
            override fun createFromParcel(source: Parcel): InformationComponent {
                return InformationComponent(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readSerializable() as AndesThumbnailModel?,
                    source.readInt() != 0,
                    source.readParcelable(InformationComponent::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<InformationComponent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
