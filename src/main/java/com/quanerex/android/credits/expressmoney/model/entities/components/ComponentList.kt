/*
 * Parcels a list of components by writing its size and then each element with writeParcelable. It
 * restores the list through the creator published as the static CREATOR field, which reads the
 * size and then that many elements.
 */
package com.quanerex.android.credits.expressmoney.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.Component
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@ComponentUiType(uiType = "component_list")
@Model
data class ComponentList(val components: List<Component>) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(components.size)
        for (component in components) {
            parcel.writeParcelable(component, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ComponentList> = ComponentListCreator()
    }

    class ComponentListCreator : Parcelable.Creator<ComponentList> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ComponentList {
            val size = parcel.readInt()
            // Capacity is presized from the count; the list is typed Component? because
            // readParcelable can return null, and it is cast to List<Component> when the instance
            // is built.
            val components = ArrayList<Component?>(size)
            repeat(size) {
                components.add(parcel.readParcelable(ComponentList::class.java.classLoader))
            }
            return ComponentList(components as List<Component>)
        }

        override fun newArray(size: Int): Array<ComponentList?> = arrayOfNulls(size)
    }
}
