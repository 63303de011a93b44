/*
 * Turns a Flox brick carrying a TextDualDetailDividedAssetRowDTO into a CompositeView. buildView
 * hands the DTO's model to TextDualDetailDividedAssetRowBuilder, then attaches a delegate that
 * holds the brick and the Flox instance.
 */
package com.quanerex.android.credits.ui_components.flox.composite.rows.text_dual_detail_divided_asset_row

import android.content.Context
import com.quanerex.android.credits.ui_components.components.composite.base.CompositeView
import com.quanerex.android.credits.ui_components.components.composite.rows.text_dual_detail_divided_asset_row.TextDualDetailDividedAssetRowBuilder
import com.quanerex.android.credits.ui_components.flox.utils.BrickUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@BrickUiType(uiType = "credits_text_row:dual_detail_divided_asset")
class TextDualDetailDividedAssetRowBrickViewBuilder :
    BrickViewBuilder<CompositeView, TextDualDetailDividedAssetRowDTO> {
    /**
     * Returns null when the brick or its data is null, and then no delegate is set.
     */
    override fun buildView(flox: Flox, brick: FloxBrick<TextDualDetailDividedAssetRowDTO>?): CompositeView? {
        val context: Context = flox.currentContext
        val rowFactory = TextDualDetailDividedAssetRowBuilder(context)
        // Any Throwable raised while building yields a bare CompositeView, so a model that fails
        // shows an empty row instead of escaping to the caller.
        val row: CompositeView? = try {
            val brickData = brick?.data
            brickData?.model?.let(rowFactory::build)
        } catch (e: Throwable) {
            // Fall back to an empty composite view when the row cannot be built
            val fallbackContext: Context = flox.currentContext
            CompositeView(
                fallbackContext
            )
        }
        // This runs after the try/catch, so the fallback view gets the delegate too.
        row?.setDelegate(TextDualDetailDividedAssetRowDelegate(brick, flox))
        return row
    }

    /**
     * Content is applied only in buildView, and this method leaves the view unchanged.
     */
    override fun bindView(
        flox: Flox,
        view: CompositeView,
        brick: FloxBrick<TextDualDetailDividedAssetRowDTO>
    ) {
    }

    override fun buildDefaultView(flox: Flox): CompositeView? = null

}
