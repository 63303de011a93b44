/*
 * Pairs a type tag with untyped properties for one side of a text field, and builds a concrete
 * content object from them on request.
 */
package com.quanerex.android.pampa.dtos.textfield

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.pampa.utils.ComponentFactory

@Model
data class PampaTextFieldSidesContent(
    val type: String,
    val properties: Any?
):Parcelable{
    /**
     * Only "label" and "icon" select a class for ComponentFactory.parse, and any other tag gives
     * null.
     */
    fun getContentProperties(): Parcelable? =
            when (type) {
                "label" -> ComponentFactory.parse(LabelContent::class.java, properties)
                "icon" -> ComponentFactory.parse(IconContent::class.java, properties)
                else -> null
            }

    override fun describeContents() : Int {
        return 0
    }

    override fun writeToParcel(dest : Parcel, flags : Int) {
        dest.writeString(type)
        // writeValue tags the value with its kind, so properties must be a type that Parcel
        // supports.
        dest.writeValue(properties)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PampaTextFieldSidesContent> = PampaTextFieldSidesContentCreator()
    }
}
