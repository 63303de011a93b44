package com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_dual_detail_secondary_row

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel2
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.AssetBasicModel
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicModel
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

/**
 * The model of the ASSET_DUAL_SECONDARY_ROW row
 *
 * - [asset]: see [AssetBasicModel] for details.
 * - [title]: see [TextViewBasicModel] for details.
 * - [value]: see [TextViewBasicModel] for details.
 * - [subtitle]: see [TextViewBasicModel] for details.
 * - [valueDetail]: see [TextViewBasicModel] for details.
 */

@Model
data class AssetDualSecondaryRowModel(
    var asset: AssetBasicModel,
    var title: TextViewBasicModel,
    var subtitle: TextViewBasicModel? = null,
    var value: TextViewBasicModel,
    var valueDetail: TextViewBasicModel? = null,
    var withFeedbackAnimation: Boolean? = false,
    override var modifiers: List<String>? = null,
) : ComponentModel2, Serializable, Updatable<AssetDualSecondaryRowModel?> {

    /**
     * A null newModel leaves this model unchanged. Otherwise every field is copied, nulls
     * included, so a missing subtitle or valueDetail clears the old one.
     */
    override fun update(newModel: AssetDualSecondaryRowModel?) {
        newModel?.let {
            asset = it.asset
            title = it.title
            subtitle = it.subtitle
            value = it.value
            valueDetail = it.valueDetail
            // The value is taken as it stands, so null here replaces the false default.
            withFeedbackAnimation = it.withFeedbackAnimation
            modifiers = it.modifiers
        }
    }
}
