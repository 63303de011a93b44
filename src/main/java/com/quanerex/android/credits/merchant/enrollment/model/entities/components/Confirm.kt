/*
 * Models a "confirm" UI component that maps string keys to Components. It is written as an int
 * size followed by key/value pairs in the map's iteration order. createFromParcel rebuilds the
 * HashMap by reading exactly that many pairs, so the order of entries may differ but the count
 * must match.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.Component
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@Model
@ComponentUiType(uiType = "confirm")
data class Confirm(val components: HashMap<String, Component>) : Parcelable {

    override fun toString(): String = "Confirm(components=$components)"

    override fun describeContents(): kotlin.Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: kotlin.Int) {
        dest.writeInt(components.size)
        for (component in components) {
            // Each entry is a string key followed by a parcelable value, and the reader depends on
            // this pairing.
            dest.writeString(component.key)
            dest.writeParcelable(component.value, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Confirm> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel): Confirm {
                val size = source.readInt()
                val myComponents = HashMap<String?, Component?>(size)
                for(i in 0 until size)
                    myComponents.put(source.readString(), source.readParcelable(Confirm::class.java.classLoader))

                // The cast is unchecked; it depends on writeToParcel having written non-null keys
                // and values.
                return Confirm(myComponents as HashMap<String, Component>)
            }

            override fun newArray(size: kotlin.Int): Array<Confirm?> {
                return arrayOfNulls(size)
            }
        }
    }
}
