/*
 * Mutable card model whose nullable properties all default to null; implementing Updatable lets an
 * existing instance take over another instance's values in place through update rather than being
 * replaced.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.SeparatorSize
import com.quanerex.android.flox.engine.flox_models.Updatable

import java.io.Serializable

@Model
class SelfManagementCardDTO(
    var asset: AssetDTO? = null,
    var title: TextDTO? = null,
    var text: TextDTO? = null,
    var textLink: TextLinkDTO? = null,
    var date: TextDTO? = null,
    var spacingTitle: SeparatorSize? = null,
    var backgroundColor: String? = null,
    var withPadding: Boolean? = null
) : Serializable, Updatable<SelfManagementCardDTO> {

    /**
     * Copies all eight properties from model, nulls included, so a property that is null in model
     * is cleared here too; a null model leaves this instance untouched.
     */
    override fun update(model: SelfManagementCardDTO?) {
        model?.let {
            asset = it.asset
            title = it.title
            text = it.text
            textLink = it.textLink
            date = it.date
            spacingTitle = it.spacingTitle
            backgroundColor = it.backgroundColor
            withPadding = it.withPadding
        }
    }
}
