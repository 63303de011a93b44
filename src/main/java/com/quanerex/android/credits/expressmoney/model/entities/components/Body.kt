/*
 * Carries a list of generic components and makes it parcelable: writeToParcel stores the count
 * followed by each component, and the nested creator reads them back in the same order. Android's
 * Parcelable machinery finds that creator through the static CREATOR field.
 */
package com.quanerex.android.credits.expressmoney.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.Component
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@ComponentUiType(uiType = "body")
@Model
data class Body(val components: List<Component>) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first because the reader needs it to know how many entries follow.
        parcel.writeInt(components.size)
        for (component in components) {
            parcel.writeParcelable(component, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Body> = BodyCreator()
    }

    class BodyCreator : Parcelable.Creator<Body> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): Body {
            val size = parcel.readInt()
            val components = ArrayList<Component?>(size)
            repeat(size) {
                components.add(parcel.readParcelable(Body::class.java.classLoader))
            }
            // readParcelable yields nullable values, so the entries are collected as Component?
            // and cast back to List<Component> here.
            return Body(components as List<Component>)
        }

        override fun newArray(size: Int): Array<Body?> = arrayOfNulls(size)
    }
}
