/*
 * Holds the child models, alignments and modifier names for a toggle row whose asset, main text
 * and switch are required and whose secondary text is optional. update copies another model's
 * values into this instance in place. equals and hashCode compare the same seven properties, so
 * two models with matching fields are interchangeable as keys.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.toggle.toggle_asset_row

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel2
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.AssetBasicModel
import com.quanerex.android.credits.ui_components.components.composite.basics.switch_basic.SwitchAlignment
import com.quanerex.android.credits.ui_components.components.composite.basics.switch_basic.SwitchBasicModel
import com.quanerex.android.credits.ui_components.components.composite.basics.text_link.TextLinkBasicModel
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicModel
import com.quanerex.android.flox.engine.flox_models.Updatable

import java.io.Serializable

/**
 * Both alignments default to TOP but are nullable, so an explicit null can still be stored.
 */
@Model
data class ToggleAssetRowModel(
    var asset: AssetBasicModel,
    var assetAlignment: AssetAlignment? = AssetAlignment.TOP,
    var mainText: TextViewBasicModel,
    var secondaryText: TextLinkBasicModel? = null,
    var switch: SwitchBasicModel,
    var switchAlignment: SwitchAlignment? = SwitchAlignment.TOP,
    override var modifiers: List<String>?
) : ComponentModel2, Serializable, Updatable<ToggleAssetRowModel> {

    /**
     * Assigns every property, including null secondaryText or alignments; child models are shared
     * by reference with the source afterwards, not duplicated.
     */
    override fun update(model: ToggleAssetRowModel) {
        asset = model.asset
        assetAlignment = model.assetAlignment
        mainText = model.mainText
        secondaryText = model.secondaryText
        switch = model.switch
        switchAlignment = model.switchAlignment
        modifiers = model.modifiers
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToggleAssetRowModel) return false

        return asset == other.asset &&
                assetAlignment == other.assetAlignment &&
                mainText == other.mainText &&
                secondaryText == other.secondaryText &&
                switch == other.switch &&
                switchAlignment == other.switchAlignment &&
                modifiers == other.modifiers
    }

    /**
     * Folds the fields in the same order as equals with multiplier 31; each null alignment or
     * secondaryText contributes 0.
     */
    override fun hashCode(): Int {
        var result = asset.hashCode()
        result = 31 * result + (assetAlignment?.hashCode() ?: 0)
        result = 31 * result + mainText.hashCode()
        result = 31 * result + (secondaryText?.hashCode() ?: 0)
        result = 31 * result + switch.hashCode()
        result = 31 * result + (switchAlignment?.hashCode() ?: 0)
        // modifiers is nullable; Kotlin's Any?.hashCode() returns 0 for null here.
        result = 31 * result + modifiers.hashCode()
        return result
    }
}
