/*
 * Holds a button's raw text, hierarchy, event, style, accessibility strings and icon, parcels them
 * as seven strings, and converts the hierarchy, event and style strings into domain types on
 * request. Those three fields are private, so callers reach them only through the typed getters,
 * each of which returns null when its string is absent.
 */
package com.quanerex.android.cart.manager.a2c.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.cart.manager.a2c.domain.enums.AddToCartAction
import com.quanerex.android.cart.manager.a2c.domain.enums.AddToCartButtonHierarchy
import com.quanerex.android.cart.manager.a2c.domain.enums.AddToCartButtonStyle
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PropertiesButtonDTO(val text: String? = null, private val hierarchy: String? = null, private val event: String? = null, private val style: String? = null,  val accessibility: String? = null, val accessibilityAction: String? = null, val icon: String? = null) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order follows the constructor parameters, which createFromParcel fills
     * positionally, so reordering either side silently swaps fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(text)
            writeString(hierarchy)
            writeString(event)
            writeString(style)
            writeString(accessibility)
            writeString(accessibilityAction)
            writeString(icon)
        }
    }

    internal companion object CREATOR : Parcelable.Creator<PropertiesButtonDTO> {
        override fun createFromParcel(parcel: Parcel): PropertiesButtonDTO {
            return PropertiesButtonDTO(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PropertiesButtonDTO?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Only this getter upper-cases its input before lookup, so "flat" is looked up as "FLAT";
     * getEvent and getStyle hand their raw strings to fromValue.
     */
    fun getHierarchy(): AddToCartButtonHierarchy? {
        return hierarchy?.let { AddToCartButtonHierarchy.valueOf(it.uppercase()) }
    }

    fun getEvent(): AddToCartAction? {
        return event?.let { AddToCartAction.fromValue(event) }
    }

    fun getStyle(): AddToCartButtonStyle? {
        return style?.let { AddToCartButtonStyle.fromValue(it) }
    }
}
