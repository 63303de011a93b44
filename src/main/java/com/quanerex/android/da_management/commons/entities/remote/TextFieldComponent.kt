/*
 * Models a remote text-field component and makes it parcelable by hand. Gson maps the JSON "props"
 * object to an optional TextFieldProperty. The outer writeToParcel writes the type, then a 0/1
 * flag, and only after a 1 hands off to the nested writer. Each creator reads that same sequence
 * back. Adding, removing or reordering a field means changing the writer and the creator together,
 * or later reads consume the wrong values.
 */
package com.quanerex.android.da_management.commons.entities.remote

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class TextFieldComponent(
    override val type: String,
    @SerializedName("props")
    val property: TextFieldProperty? = null
) : RemoteComponentEntity(type), Parcelable {
    @Keep
    @Model
    data class TextFieldProperty(
        val text: String? = null,
        val label: String? = null,
        val placeholder: String? = null,
        @SerializedName("helper_text")
        val helperText: String? = null,
        val counter: Int? = null,
        val state: String? = null
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) {
            dest.writeString(text)
            dest.writeString(label)
            dest.writeString(placeholder)
            dest.writeString(helperText)
            // A nullable Int cannot be written directly, so a leading 0 marks null and a leading 1
            // is followed by the value. For example, counter 5 writes 1 then 5, while null writes
            // only 0.
            if (counter == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(counter)
            }
            dest.writeString(state)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TextFieldProperty> = TextFieldPropertyCreator()
        }

        class TextFieldPropertyCreator : Parcelable.Creator<TextFieldProperty> {
            override fun createFromParcel(parcel: Parcel): TextFieldProperty {
                // Kotlin evaluates arguments left to right, so these reads consume values in the
                // order writeToParcel wrote them.
                return TextFieldProperty(
                    parcel.readString() ,
                    parcel.readString() ,
                    parcel.readString() ,
                    parcel.readString() ,
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    parcel.readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<TextFieldProperty>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeString(type)
        // The flag tells the creator whether a nested property block follows the type string.
        if (property == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            property.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextFieldComponent> = TextFieldComponentCreator()
    }

    class TextFieldComponentCreator : Parcelable.Creator<TextFieldComponent> {
        override fun createFromParcel(parcel: Parcel): TextFieldComponent {
            return TextFieldComponent(
                parcel.readString()!!,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The nested creator continues from the current Parcel position, right after
                    // the flag.
                    TextFieldProperty.CREATOR.createFromParcel(
                        parcel
                    )
                }
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<TextFieldComponent>(size)
    }
}
