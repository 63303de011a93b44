/*
 * Holds a badge pill's text, hierarchy and type, and flattens them into a Parcel in this order:
 * the text, then the hierarchy's name string, then the type through writeValue.
 */
package com.quanerex.android.seller_home_section.dynamic.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy
import com.quanerex.android.andesui.badge.typesealed.g
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Pill model
 *
 * @property text The text.
 * @property hierarchy The hierarchy.
 * @property type The type.
 */
@Model
data class Pill(val text: String, val hierarchy: AndesBadgePillHierarchy, val type: g) : Parcelable, Serializable {

    override fun toString(): String {
        return "Pill(text=$text, hierarchy=$hierarchy, type=$type)"
    }

    /**
     * {@inheritDoc}
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * {@inheritDoc}
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        // Only the hierarchy's name string is stored, so the reading side must turn that string
        // back into a hierarchy value.
        dest.writeString(hierarchy.name)
        // writeValue chooses its encoding from the runtime class of type and writes a type tag
        // before the value. The type must therefore be a kind that Parcel.writeValue accepts, such
        // as Parcelable or Serializable, or the call throws.
        dest.writeValue(type)
    }

    companion object {
        /**
         * The constant serialVersionUID.
         */
        private const val serialVersionUID = 1L

        /**
         * The creator.
         */
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<Pill> = PillCreator()
    }
}
