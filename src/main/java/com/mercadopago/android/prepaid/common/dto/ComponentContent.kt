/*
 * Gson fills ComponentContent from JSON, with snake_case keys mapped by SerializedName, and a
 * hand-written Parcelable moves it through a Parcel. writeToParcel writes the fields in a fixed
 * order, and CREATOR.createFromParcel reads them back in exactly that order to rebuild the object.
 * Component lists use Component's own writeToParcel and CREATOR, validations are read back through
 * parcelize's parcelableCreator, and the button travels as a nested Parcelable.
 */
package com.mercadopago.android.prepaid.common.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.parcelableCreator

/**
 * Every property defaults to null, so any of them may be absent.
 */
@Model
data class ComponentContent(
    val components: List<Component>? = null,
    val text: String? = null,
    @SerializedName("check_validations")
    val checkValidations: List<Validation>? = null,
    @SerializedName("result_id")
    val resultId: String? = null,
    @SerializedName("accessibility_message")
    val accessibilityMessage: String? = null,
    val number: Float? = null,
    val image: String? = null,
    val button: Button? = null,
    val description: String? = null,
    val id: String? = null
) : Parcelable {

    // Nullable values are prefixed with 0 (null) or 1 (present); lists then carry their size.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The local copy is read once and smart-cast to non-null for the size and the loop.
        val components = components
        if (components == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(components.size)
            for (component in components) {
                // Elements are written back to back with no null marker of their own, so the
                // reader creates exactly size records.
                component.writeToParcel(dest, flags)
            }
        }
        // writeString takes null directly, and readString returns it as null, so strings need no
        // marker.
        dest.writeString(text)
        val checkValidations = checkValidations
        if (checkValidations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(checkValidations.size)
            for (validation in checkValidations) {
                validation.writeToParcel(dest, flags)
            }
        }
        dest.writeString(resultId)
        dest.writeString(accessibilityMessage)
        val number = number
        // For 2.5f this writes 1 and then 2.5; for null it writes only 0 and no float.
        if (number == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(number)
        }
        dest.writeString(image)
        // writeParcelable records the class with the contents, so the read at 96 needs a class
        // loader to find Button.
        dest.writeParcelable(button, flags)
        dest.writeString(description)
        dest.writeString(id)
    }

    /**
     * No special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Parcelable needs.
     */
    companion object CREATOR : Parcelable.Creator<ComponentContent> {
        override fun createFromParcel(parcel: Parcel): ComponentContent {
            val components: ArrayList<Component>?
            if (parcel.readInt() == 0) {
                components = null
            } else {
                // A three-item list arrives as 1, 3 and then three element records.
                val size = parcel.readInt()
                components = ArrayList(size)
                for (i in 0 until size) {
                    components.add(Component.CREATOR.createFromParcel(parcel))
                }
            }
            val text = parcel.readString()
            val checkValidations: ArrayList<Validation>?
            if (parcel.readInt() == 0) {
                checkValidations = null
            } else {
                val size = parcel.readInt()
                checkValidations = ArrayList(size)
                for (i in 0 until size) {
                    checkValidations.add(parcelableCreator<Validation>().createFromParcel(parcel))
                }
            }
            val resultId = parcel.readString()
            val accessibilityMessage = parcel.readString()
            val number = if (parcel.readInt() != 0) parcel.readFloat() else null
            val image = parcel.readString()
            val button = parcel.readParcelable<Button>(ComponentContent::class.java.classLoader)
            val description = parcel.readString()
            val id = parcel.readString()
            return ComponentContent(
                components,
                text,
                checkValidations,
                resultId,
                accessibilityMessage,
                number,
                image,
                button,
                description,
                id
            )
        }

        override fun newArray(size: Int): Array<ComponentContent?> {
            return arrayOfNulls(size)
        }
    }
}
