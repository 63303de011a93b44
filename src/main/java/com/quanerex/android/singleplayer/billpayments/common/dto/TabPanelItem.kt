/*
 * Holds one titled tab entry with its child components and an optional empty-state message, and
 * copies it to and from an Android Parcel. writeToParcel and TabPanelItemCreator.createFromParcel
 * must handle the same fields in the same order.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * This class contains a title and a message schema to handle empty state display.
 */
@Model
data class TabPanelItem(
    override val componentType: String,
    override val trackId: String?,
    val title: String,
    val emptyState: RowMessageDTO?,
    val items: List<BaseDTO>,
    val trackContext: String? = ""
) : BaseDTO, Parcelable {
    
    companion object {
        /**
         * JvmField makes CREATOR a static field, which is where Android's Parcelable mechanism
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TabPanelItem> = TabPanelItemCreator()

        private const val serialVersionUID: Long = 22
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(componentType)
        dest.writeString(trackId)
        dest.writeString(title)
        // emptyState and each item go through Java serialization, so their runtime classes must be
        // Serializable.
        dest.writeSerializable(emptyState)
        // Items are written as their count followed by each serialized item
        dest.writeInt(items.size)
        for (item in items) {
            dest.writeSerializable(item)
        }
        dest.writeString(trackContext)
    }

    override fun describeContents() = 0

    class TabPanelItemCreator : Parcelable.Creator<TabPanelItem> {
        /**
         * componentType and title are non-null asserted on read, so a parcel holding null for
         * either throws.
         */
        override fun createFromParcel(parcel: Parcel) = TabPanelItem(
            componentType = parcel.readString()!!,
            trackId = parcel.readString(),
            title = parcel.readString()!!,
            emptyState = parcel.readSerializable() as RowMessageDTO?,
            items = parcel.readInt().let { size ->
                ArrayList<BaseDTO>(size).apply {
                    // Reads exactly the count written before the items; a count of 3 reads three
                    // objects, each cast to BaseDTO.
                    repeat(size) { add(parcel.readSerializable() as BaseDTO) }
                }
            },
            trackContext = parcel.readString()
        )

        override fun newArray(size: Int): Array<TabPanelItem?> = arrayOfNulls(size)
    }
}
