/*
 * Rebuilds a ContentDetailAction from a Parcel in the order writeToParcel used: a count, then that
 * many key and component pairs, then a count, then that many Rows.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.credits.merchant.enrollment.model.entities.Row
import com.quanerex.android.fluxclient.model.entities.components.Component

class ContentDetailActionCreator : Parcelable.Creator<ContentDetailAction> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): ContentDetailAction {
        val componentCount = source.readInt()
        // Entries are kept exactly as read, null keys and values included
        val components = HashMap<String?, Component?>(componentCount)

        repeat(componentCount) {
            val key = source.readString()
            val component = source.readParcelable<Component>(ContentDetailAction::class.java.classLoader)
            components[key] = component
        }

        val conditionCount = source.readInt()
        val conditions = ArrayList<Row>(conditionCount)
        repeat(conditionCount) {
            // Each Row reads from the current parcel position, so it must consume exactly what its
            // own writeToParcel wrote, or every later read shifts.
            conditions.add(Row.CREATOR.createFromParcel(source))
        }

        // The unchecked cast only relabels the map's type arguments, so null keys or components
        // read from the parcel pass through unchanged.
        return ContentDetailAction(components as HashMap<String, Component>, conditions)
    }

    override fun newArray(size: Int): Array<ContentDetailAction?> {
        return arrayOfNulls(size)
    }
}
