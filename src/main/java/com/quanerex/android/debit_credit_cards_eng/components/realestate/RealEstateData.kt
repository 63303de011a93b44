/*
 * Mutable serializable model for a real estate brick, carrying an id, optional margins and
 * optional string parameters; update refreshes it in place from another instance and toString
 * prints every field.
 */
package com.quanerex.android.debit_credit_cards_eng.components.realestate

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.debit_credit_cards_eng.components.messageinfo.model.MarginData
import com.quanerex.android.flox.engine.flox_models.Updatable

import java.io.Serializable
import java.util.HashMap

@Model
data class RealEstateData(
    var id: String,
    var margins: MarginData?,
    var params: HashMap<String, String>?,
) : Serializable, Updatable<RealEstateData> {

    /**
     * A null source leaves all fields unchanged; otherwise the references are copied, so both
     * instances then share the same params map.
     */
    override fun update(from: RealEstateData?) {
        from?.run {
            this@RealEstateData.id = this.id
            this@RealEstateData.margins = this.margins
            this@RealEstateData.params = this.params
        }
    }

    override fun toString(): String {
        val result = StringBuilder()
        result.append("RealEstateData(id=$id, margins=$margins, params=")
        result.append(params)
        result.append(")")
        return result.toString()
    }

    companion object {
        const val TYPE = "cards_realestate"
    }

}
