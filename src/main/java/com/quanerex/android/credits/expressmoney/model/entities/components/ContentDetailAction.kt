/*
 * Pairs a map of named components with a list of condition rows and parcels both. The map is
 * written as a count plus key and value pairs, then the rows as a count plus each row's own
 * fields, and the creator behind CREATOR must read the two sections in exactly that order.
 */
package com.quanerex.android.credits.expressmoney.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.expressmoney.model.entities.Row
import com.quanerex.android.fluxclient.model.entities.components.Component
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@ComponentUiType(uiType = "content_detail_action")
@Model
data class ContentDetailAction(
        val components: HashMap<String, Component>,
        val conditions: ArrayList<Row>
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(components.size)

            for (entry in components) {
                // HashMap iteration order is unspecified, but each value is written right after
                // its key, so the pairs stay intact.
                writeString(entry.key)
                writeParcelable(entry.value, flags)
            }

            writeInt(conditions.size)
            conditions.forEach { it.writeToParcel(this, flags) }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ContentDetailAction> = ContentDetailActionCreator()
    }

    class ContentDetailActionCreator : Parcelable.Creator<ContentDetailAction> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ContentDetailAction {
            val componentsSize = parcel.readInt()
            val componentsList = HashMap<String?, Component?>(componentsSize)

            repeat(componentsSize) {
                // Kotlin evaluates the index before the assigned value, so the key is read before
                // its component, matching the write order.
                componentsList[parcel.readString()] = parcel.readParcelable(ContentDetailAction::class.java.classLoader)
            }

            // Rows are written without a null marker, so they are read back one by one
            val conditionsSize = parcel.readInt()
            val conditions = ArrayList<Row>(conditionsSize)
            repeat(conditionsSize) {
                conditions.add(Row.CREATOR.createFromParcel(parcel))
            }

            // The nullable map is cast to the declared key and value types without per-entry
            // checks.
            return ContentDetailAction(
                    componentsList as HashMap<String, Component>,
                    conditions
            )
        }

        override fun newArray(size: Int): Array<ContentDetailAction?> = arrayOfNulls(size)
    }
}
