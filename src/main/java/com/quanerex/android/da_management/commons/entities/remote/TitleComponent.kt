/*
 * Models a remote title component and makes it parcelable by hand. Its optional "props" object
 * becomes a TitleProperty holding text, a TextSize, a color and an alignment. Writing goes type,
 * presence flag, then the property fields, and the creators read them back in the identical order.
 * The writer and creator must therefore always change together.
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
data class TitleComponent(
    override val type: String,
    @SerializedName("props")
    val property: TitleProperty? = null
) : RemoteComponentEntity(type), Parcelable {
    @Keep
    @Model
    data class TitleProperty(
        val text: String? = null,
        val size: TextSize? = null,
        val color: String? = null,
        val alignment: String? = null
    ) : Parcelable {

        /**
         * 0 signals that none of the written fields carries a file descriptor.
         */
        override fun describeContents() = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) {
            dest.writeString(text)
            // The enum is stored by its constant name behind a 0/1 flag, so a null size writes
            // only 0. For example, a set size writes 1 followed by its name.
            if (size == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(size.name)
            }
            dest.writeString(color)
            dest.writeString(alignment)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TitleProperty> = TitlePropertyCreator()
        }

        class TitlePropertyCreator : Parcelable.Creator<TitleProperty> {
            override fun createFromParcel(parcel: Parcel): TitleProperty {
                return TitleProperty(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else TextSize.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<TitleProperty>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeString(type)
        // A 0 flag means no property block follows the type, and a 1 means the nested fields come
        // next.
        if (property == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            property.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TitleComponent> = TitleComponentCreator()
    }

    class TitleComponentCreator : Parcelable.Creator<TitleComponent> {
        override fun createFromParcel(parcel: Parcel): TitleComponent {
            return TitleComponent(
                parcel.readString()!!,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Reads the nested fields starting right after the flag, in the order
                    // TitleProperty.writeToParcel wrote them.
                    TitleProperty.CREATOR.createFromParcel(
                        parcel
                    )
                }
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<TitleComponent>(size)
    }
}
