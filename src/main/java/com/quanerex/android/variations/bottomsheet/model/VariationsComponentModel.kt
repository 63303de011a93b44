/*
 * Hand-written Parcelable holding a nullable list of variation components and a title. A presence
 * flag and a count come before the serialized components, then the title follows, and the creator
 * reads them back in exactly that order.
 */
package com.quanerex.android.variations.bottomsheet.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.variations.model.components.ComponentDto

@Model
data class VariationsComponentModel(

    val components: List<ComponentDto>?,
    val title: String?

) : Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VariationsComponentModel> = ParcelCreator()
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 1, the size and then each component via Java serialization, or only 0 when the
        // list is null, so a null list and an empty list stay distinct. For example, two
        // components are written as 1, 2, c1, c2.
        components?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (child in it) {
                parcel.writeSerializable(child)
            }
        } ?: parcel.writeInt(0)
        parcel.writeString(title)
    }

    class ParcelCreator : Parcelable.Creator<VariationsComponentModel> {
        override fun createFromParcel(parcel: Parcel): VariationsComponentModel {
            // The reads must mirror the order used by writeToParcel. The flag decides between null
            // and a list, the count drives the loop, and the title is read last.
            val components: MutableList<ComponentDto>? =
                if (parcel.readInt() == 0) null
                else mutableListOf<ComponentDto>().also {
                    repeat(parcel.readInt()) { _ ->
                        it.add(parcel.readSerializable() as ComponentDto)
                    }
                }

            return VariationsComponentModel(
                components,
                parcel.readString()

            )
        }

        override fun newArray(size: Int): Array<VariationsComponentModel?> {
            return arrayOfNulls(size)
        }
    }
}
