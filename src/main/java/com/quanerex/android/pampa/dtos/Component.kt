/*
 * Parcelable and Serializable screen component carrying a type string, untyped properties, and an
 * optional event and error result. getComponentProps maps the type string to an attributes class
 * and has ComponentFactory build that class from the raw properties. It returns null for unknown
 * types. writeToParcel and CREATOR share the same field order and presence markers, so any new
 * field must be added to both at the same position.
 */
package com.quanerex.android.pampa.dtos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.pampa.dtos.checkbox.PampaCheckboxAttributes
import com.quanerex.android.pampa.dtos.cross.PampaCrossAttributes
import com.quanerex.android.pampa.dtos.dropdown.PampaDropdownAttributes
import com.quanerex.android.pampa.dtos.image.PampaImageAttributes
import com.quanerex.android.pampa.dtos.label.PampaLabelAttributes
import com.quanerex.android.pampa.dtos.spacer.PampaSpacerAttributes
import com.quanerex.android.pampa.dtos.textfield.PampaTextFieldAtributes
import com.quanerex.android.pampa.utils.ComponentFactory
import java.io.Serializable
import java.util.UUID

@Model
data class Component(
    val id: String = UUID.randomUUID().toString(),
    @SerializedName("component_type") val componentType: String? = null,
    @SerializedName("component_properties") val componentProperties: Any? = null,
    val event: Event? = null,
    @SerializedName("result") val errorResult: ErrorResult? = null
) : Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(componentType)
        // writeValue stores a type tag with the value so readValue can restore the properties
        // object; it throws for values Parcel cannot marshal.
        dest.writeValue(componentProperties)
        // Each nested object is preceded by 1 when present or 0 when null, and the reader checks
        // these markers in the same order.
        if (event != null) {
            dest.writeInt(1)
            event.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        if (errorResult != null) {
            dest.writeInt(1)
            errorResult.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }

    /**
     * Chooses the target class by componentType; for example, "button" builds a Button from
     * componentProperties, while an unknown or null type gives null. The result is cast to
     * Parcelable?, so a non-Parcelable result would throw ClassCastException.
     */
    fun getComponentProps(): Parcelable? {
        return when (componentType) {
            "text_field" -> ComponentFactory.build(PampaTextFieldAtributes::class.java, componentProperties)
            "button" -> ComponentFactory.build(Button::class.java, componentProperties)
            "feedback_screen" -> ComponentFactory.build(FeedbackScreen::class.java, componentProperties)
            "spacer" -> ComponentFactory.build(PampaSpacerAttributes::class.java, componentProperties)
            "dropdown" -> ComponentFactory.build(PampaDropdownAttributes::class.java, componentProperties)
            "icon" -> ComponentFactory.build(Icon::class.java, componentProperties)
            "list" -> ComponentFactory.build(PampaList::class.java, componentProperties)
            "cross" -> ComponentFactory.build(PampaCrossAttributes::class.java, componentProperties)
            "image" -> ComponentFactory.build(PampaImageAttributes::class.java, componentProperties)
            "label" -> ComponentFactory.build(PampaLabelAttributes::class.java, componentProperties)
            "checkbox" -> ComponentFactory.build(PampaCheckboxAttributes::class.java, componentProperties)
            else -> null
        } as Parcelable?
    }

    companion object CREATOR : Parcelable.Creator<Component> {
        override fun createFromParcel(parcel: Parcel): Component {
            // The non-null assertion holds for parcels written by writeToParcel, because id is a
            // non-null String there.
            val id = parcel.readString()!!
            val componentType = parcel.readString()
            val componentProperties = parcel.readValue(Component::class.java.classLoader)
            val event = if (parcel.readInt() == 0) null else Event.CREATOR.createFromParcel(parcel)
            val errorResult = if (parcel.readInt() == 0) null else ErrorResult.CREATOR.createFromParcel(parcel)
            return Component(id, componentType, componentProperties, event, errorResult)
        }

        override fun newArray(size: Int): Array<Component?> {
            return arrayOfNulls(size)
        }
    }
}
