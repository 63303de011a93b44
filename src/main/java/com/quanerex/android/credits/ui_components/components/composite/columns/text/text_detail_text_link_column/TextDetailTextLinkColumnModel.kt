/*
 * Holds the three text models the column draws in order. It is serializable and can be updated in
 * place from a newer instance, so an existing view keeps its model object while the content
 * changes.
 */
package com.quanerex.android.credits.ui_components.components.composite.columns.text.text_detail_text_link_column

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.columns.text.text_detail_text_link_column.model.AndesTextModel
import com.quanerex.android.credits.ui_components.components.composite.base.BaseComponentModel
import com.quanerex.android.flox.engine.flox_models.UpdatableModel
import java.io.Serializable

@Model
data class TextDetailTextLinkColumnModel(
    var text: AndesTextModel,
    var detail: AndesTextModel,
    var textLink: AndesTextModel,
) : BaseComponentModel, Serializable, UpdatableModel<TextDetailTextLinkColumnModel> {

    /**
     * Always returns an empty list, never null.
     */
    override fun getModifiers(): List<String>? {
        return listOf()
    }

    /**
     * A null update leaves all fields unchanged. Otherwise all three fields are replaced by
     * reference, with no per-field merging.
     */
    override fun update(updateModel: TextDetailTextLinkColumnModel?) {
        updateModel?.let {
            text = updateModel.text
            detail = updateModel.detail
            textLink = updateModel.textLink
        }
    }
}
