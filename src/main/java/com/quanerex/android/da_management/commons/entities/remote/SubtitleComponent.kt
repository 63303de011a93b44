/*
 * Describes a subtitle component whose type goes to RemoteComponentEntity and whose props object
 * fills an optional SubtitleProperty. Both classes flatten into a Parcel and rebuild through their
 * CREATOR fields, and each creator must read fields in exactly the order its writeToParcel wrote
 * them.
 */
package com.quanerex.android.da_management.commons.entities.remote

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.entities.ui.styles.TextSize

@Keep
@Model
data class SubtitleComponent(
    override val type: String,
    @SerializedName("props")
    val property: SubtitleProperty? = null
) : RemoteComponentEntity(type), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(type)
            // 0 marks a missing property, 1 a present one
            if (property == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The property is written inline, right after the flag, so
                // SubtitleComponentCreator can hand the same parcel straight to
                // SubtitleProperty.CREATOR.
                property.writeToParcel(this, flags)
            }
        }
    }

    @Keep
    @Model
    data class SubtitleProperty(
        val text: String? = null,
        val size: TextSize? = null,
        val color: String? = null,
        val alignment: String? = null
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(text)
                // TextSize travels as its enum name behind a 0/1 flag: a set size writes 1 and
                // then its name, and a null size writes only 0.
                if (size == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeString(size.name)
                }
                writeString(color)
                writeString(alignment)
            }
        }

        class SubtitlePropertyCreator : Parcelable.Creator<SubtitleProperty> {
            override fun createFromParcel(parcel: Parcel): SubtitleProperty {
                // Reads the flag before the size name; valueOf throws if the stored name matches
                // no TextSize constant.
                return SubtitleProperty(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else TextSize.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<SubtitleProperty?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            final val CREATOR: Parcelable.Creator<SubtitleProperty> = SubtitlePropertyCreator()
        }
    }

    class SubtitleComponentCreator : Parcelable.Creator<SubtitleComponent> {
        override fun createFromParcel(parcel: Parcel): SubtitleComponent {
            // The type is read with !! because writeToParcel always writes the non-null type, and
            // a flag of 0 leaves property null, mirroring the 0 written for a missing property.
            return SubtitleComponent(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else SubtitleProperty.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SubtitleComponent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<SubtitleComponent> = SubtitleComponentCreator()
    }
}
