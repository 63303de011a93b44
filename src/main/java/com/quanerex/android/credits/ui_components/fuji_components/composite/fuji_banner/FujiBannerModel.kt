/*
 * Holds the texts, optional image id, two optional background colors and modifiers that a banner
 * shows, in a mutable and serializable model. update copies every field from another instance in
 * place, so whoever holds this object keeps the same reference while its contents change.
 */
package com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_banner

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel2
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class FujiBannerModel(
    var contentText: String = "",
    var actionText: String = "",
    var imageId: String? = null,
    var primaryBackgroundColor: String? = null,
    var secondaryBackgroundColor: String? = null,
    override var modifiers: List<String>? = null,
) : ComponentModel2, Serializable, Updatable<FujiBannerModel> {

    /**
     * Each field is overwritten without checks, so a null imageId or color in updateModel clears
     * the current value.
     */
    override fun update(updateModel: FujiBannerModel) {
        contentText = updateModel.contentText
        actionText = updateModel.actionText
        imageId = updateModel.imageId
        primaryBackgroundColor = updateModel.primaryBackgroundColor
        secondaryBackgroundColor = updateModel.secondaryBackgroundColor
        modifiers = updateModel.modifiers
    }
}
