/*
 * Models the real estate card brick as a serializable, mutable id, optional margins and optional
 * string map, which update overwrites in place from a newer instance.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.realestate

import com.quanerex.android.cardscomponents.flox.bricks.components.messageinfo.MarginData
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.Updatable

import java.io.Serializable
import java.util.HashMap

@Model
data class RealEstateData(
    var id: String,
    var margins: MarginData?,
    var params: HashMap<String, String>?
) :
    Serializable, Updatable<RealEstateData> {

    /**
     * A null newData is ignored; otherwise all three fields are taken as they are, so null margins
     * or params clear the current ones.
     */
    override fun update(newData: RealEstateData?) {
        if (newData != null) {
            newData.id = newData.id
            newData.margins = newData.margins
            newData.params = newData.params

            this.id = newData.id
            this.margins = newData.margins
            this.params = newData.params
        }
    }

    companion object {
        const val TYPE = "cards_realestate"
    }
}
