/*
 * Holds a header row's title, optional font properties and four margins kept as strings, and lets
 * an existing instance take newer values in place.
 */
package com.quanerex.android.credit_card.statements.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.FontModel
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class HeaderRowModel(
    var title: String,
    var fontProperties: FontModel? = null,
    var marginTop: String? = null,
    var marginStart: String? = null,
    var marginEnd: String? = null,
    var marginBottom: String? = null
) : Serializable, Updatable<HeaderRowModel> {

    /**
     * Does nothing for null; otherwise copies all six fields, so a null font or margin in the new
     * data replaces the existing value.
     */
    override fun update(data: HeaderRowModel?) {
        if (data != null) {
            title = data.title
            fontProperties = data.fontProperties
            marginTop = data.marginTop
            marginStart = data.marginStart
            marginEnd = data.marginEnd
            marginBottom = data.marginBottom
        }
    }
}
