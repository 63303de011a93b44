/*
 * Holds a component id, an optional parameter map and an optional padding flag, and writes them to
 * an Android Parcel. Each nullable field is preceded by an int marker, 0 for null and 1 for
 * present. RealEstateComponentCreator reads the marker first to decide whether a value follows, so
 * writer and reader must keep the same field order.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@ComponentUiType(uiType = "real_estate_component")
@Model
public data class RealEstateComponent(
    public val id: String, 
    public val params: Map<String, Any?>? = null, 
    public val withPadding: Boolean? = false
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        val params_size = params?.size 
        if (params_size == null) {
            dest.writeInt(0)
        } 
        else {
            dest.writeInt(1)
            // The map is written as its size followed by key and value pairs; for example, {"a" to
            // 1} writes 1, 1, "a", then the value. Values go through writeValue, so they must be
            // of a type Parcel can write.
            dest.writeInt(params_size)
            for (key in params!!.keys) {
                dest.writeString(key)
                dest.writeValue(params[key])
            }
        }
        val withPadding_value = withPadding 
        if (withPadding_value == null) {
            dest.writeInt(0)
        } 
        else {
            dest.writeInt(1)
            dest.writeInt(if (withPadding_value) 1 else 0)
        }
    }

    class RealEstateComponentCreator : Parcelable.Creator<RealEstateComponent> {
        override fun createFromParcel(parcel: Parcel): RealEstateComponent {
            val id = parcel.readString()!! 
            
            val params_isNotNull = parcel.readInt() 
            val params = if (params_isNotNull == 0) null 
            else {
                val params_size = parcel.readInt() 
                // LinkedHashMap keeps the entries in the order they were written.
                val map = LinkedHashMap<String, Any?>(params_size) 
                repeat(params_size) {
                    val key = parcel.readString()!! 
                    
                    val value = parcel.readValue(RealEstateComponent::class.java.classLoader) 
                    map.put(key, value)
                }
                map
            }
            val withPadding_isNotNull = parcel.readInt() 
            val withPadding = if (withPadding_isNotNull == 0) null 
            else {
                val withPadding_value = parcel.readInt() 
                // Any nonzero int reads back as true.
                withPadding_value != 0 
            }
            return RealEstateComponent(id, params, withPadding)
        }

        override fun newArray(size: Int): Array<RealEstateComponent?> = arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<RealEstateComponent> = RealEstateComponentCreator()
    }
}
