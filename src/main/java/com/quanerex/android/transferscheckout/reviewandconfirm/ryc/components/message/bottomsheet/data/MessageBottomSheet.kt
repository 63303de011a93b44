/*
 * Holds a bottom sheet's title, description, button text, counter flag and input fields as mapped
 * from JSON keys by Gson, and lets the sheet and each Field travel in a Parcel. On both types,
 * writeToParcel writes values in constructor order and createFromParcel reads them back in that
 * same order, so the two must change together. Nullable ints, booleans and lists are preceded by
 * an int marker, 0 for null and 1 for present, while strings rely on Parcel's own null handling.
 * The sheet delegates each Field to Field.writeToParcel, and each Field delegates its validations
 * to Validation.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.message.bottomsheet.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.message.bottomsheet.domain.Validation

@Model
@Keep
data class MessageBottomSheet(
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("continue_button_title") val continueButtonTitle: String?,
    @SerializedName("show_counter") val showCounter: Boolean? = true,
    @SerializedName("fields") val fields: List<Field>?,
) : Parcelable {

    @Model
    @Keep
    data class Field(
        @SerializedName("id") val id: String,
        @SerializedName("validations") val validations: List<Validation>?,
        @SerializedName("label") val label: String?,
        @SerializedName("placeholder") val placeholder: String?,
        @SerializedName("inputType") val inputType: Int?,
        @SerializedName("defaultValue") val defaultValue: String?,
        @SerializedName("helper_message") val helperMessage: String?,
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // No marker is written for id; createFromParcel asserts it non-null with !!, which
            // holds only while reads stay aligned with this write order.
            parcel.writeString(id)
            // Presence marker, then size and items
            if (validations == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(validations.size)
                for (validation in validations) {
                    // Items go back to back with no per-item marker, so Validation.CREATOR must
                    // read exactly what Validation.writeToParcel writes or every later value
                    // shifts.
                    validation.writeToParcel(parcel, flags)
                }
            }
            parcel.writeString(label)
            parcel.writeString(placeholder)
            // For example, a null inputType writes [0] and an inputType of 3 writes [1, 3]; the
            // reader checks the first int before reading a second.
            if (inputType == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(inputType)
            }
            parcel.writeString(defaultValue)
            parcel.writeString(helperMessage)
        }

        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Field> {
            override fun createFromParcel(parcel: Parcel): Field {
                return Field(
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        val list = ArrayList<Validation>(size)
                        repeat(size) {
                            list.add(Validation.CREATOR.createFromParcel(parcel))
                        }
                        list
                    },
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Field?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(continueButtonTitle)
        if (showCounter == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // When present, showCounter takes two ints: marker 1, then 1 for true or 0 for false,
            // so false writes [1, 0].
            parcel.writeInt(if (showCounter) 1 else 0)
        }
        // Presence marker, then size and items
        if (fields == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fields.size)
            for (field in fields) {
                field.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessageBottomSheet> {
        override fun createFromParcel(parcel: Parcel): MessageBottomSheet {
            return MessageBottomSheet(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<Field>(size)
                    repeat(size) {
                        // Each Field's CREATOR consumes exactly what Field.writeToParcel wrote,
                        // keeping the outer read aligned.
                        list.add(Field.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
            )
        }

        override fun newArray(size: Int): Array<MessageBottomSheet?> {
            return arrayOfNulls(size)
        }
    }
}
