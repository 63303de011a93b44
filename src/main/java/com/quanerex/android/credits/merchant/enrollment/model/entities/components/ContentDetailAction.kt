/*
 * Holds a map of named components and a list of Row conditions, and writes them to a Parcel that
 * ContentDetailActionCreator reads back in the same order. A Parcel carries no field names, so any
 * change to the write order here must be matched there.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.merchant.enrollment.model.entities.Row
import com.quanerex.android.fluxclient.model.entities.components.Component
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@Model
@ComponentUiType(uiType = "content_detail_action")
data class ContentDetailAction(
    val components: HashMap<String, Component>,
    val conditions: ArrayList<Row>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The map size goes first so the reader knows how many key and component pairs follow; an
        // empty map writes only 0.
        dest.writeInt(this.components.size)
        for ((key, value) in this.components) {
            dest.writeString(key)
            dest.writeParcelable(value, flags)
        }
        dest.writeInt(this.conditions.size)
        for (condition in this.conditions) {
            condition.writeToParcel(dest, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ContentDetailAction> = ContentDetailActionCreator()

    }
}
