/*
 * Holds a chevron row's data: title and detail text models, an optional chevron tint and modifier
 * names. The builder reads it to create the row, and update changes it in place.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.chevron.chevron_text_detail_row

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicModel
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class ChevronTextDetailRowModel(

    var title: TextViewBasicModel,

    var detail: TextViewBasicModel,

    var chevronColor: String? = null,

    override var modifiers: List<String>? = emptyList()

) : ComponentModel, Serializable, Updatable<ChevronTextDetailRowModel> {

    /**
     * Copies title, detail and modifiers from the update. chevronColor is left as it was.
     */
    override fun update(updateModel: ChevronTextDetailRowModel) {
        title = updateModel.title
        detail = updateModel.detail
        modifiers = updateModel.modifiers
    }

}
