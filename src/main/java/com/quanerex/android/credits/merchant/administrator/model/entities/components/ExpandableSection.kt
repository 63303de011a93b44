/*
 * Represents an expandable card under the component type "expandable_card": optional ItemAmount
 * rows, an expand flag and named components. writeToParcel and ExpandableSectionCreator share one
 * field sequence, so they must change together.
 */
package com.quanerex.android.credits.merchant.administrator.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.merchant.administrator.model.entities.ItemAmount
import com.quanerex.android.fluxclient.model.entities.components.Component
import com.quanerex.android.fluxclient.model.entities.components.ComponentType

@Model
@ComponentType(type = "expandable_card")
data class ExpandableSection(
    val rows: List<ItemAmount>?,
    val expand: Boolean,
    val components: HashMap<String, Component>
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with(parcel) {
        // Null rows write a single 0. Otherwise the code writes 1, the count, then each row's own
        // data, so two rows give 1, 2, row, row.
        when {
            rows != null -> {
                writeInt(1)
                writeInt(rows.size)
                for (ia in rows) ia.writeToParcel(this, 0)
            } else -> writeInt(0)
        }

        // The flag goes as 1 or 0. The map goes as its size, then one key and one Parcelable per
        // entry.
        writeInt(if (expand) 1 else 0)
        writeInt(components.size)
        for ((k, v) in components) {
            writeString(k)
            writeParcelable(v, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExpandableSection> = ExpandableSectionCreator()
    }

    class ExpandableSectionCreator : Parcelable.Creator<ExpandableSection> {
        override fun createFromParcel(source: Parcel): ExpandableSection {
            val rows: List<ItemAmount>?
            with(source) {
                var size: Int
                // A leading flag tells whether the rows list was written at all
                rows = when {
                    readInt() != 0 -> {
                        size = readInt()
                        ArrayList<ItemAmount>(size).apply {
                            // Post-decrement runs the loop exactly size times, and zero times for
                            // an empty list.
                            while (size-- != 0) add(ItemAmount.CREATOR.createFromParcel(source) as ItemAmount)
                        }
                    }
                    else -> null
                }

                val expand = readInt() != 0
                size = readInt()
                val components = HashMap<String, Component>(size)
                // Keys are read before values, matching the write loop. The class's own loader is
                // handed to readParcelable to resolve each Component's class.
                while (size-- != 0) components.put(
                    readString(), readParcelable<Component>(
                        ExpandableSection::class.java.classLoader
                    )
                )

                return ExpandableSection(rows, expand, components)
            }
        }

        override fun newArray(size: Int) = arrayOfNulls<ExpandableSection>(size)
    }
}
