/*
 * Turns a Flox brick registered as credits_asset_row:basic into an asset row view: build passes
 * the brick's model to AssetRowFactory, bind leaves the built view unchanged, and no placeholder
 * is offered.
 */
package com.quanerex.android.credits.ui_components.flox.composite.asset.asset_row

import com.quanerex.android.credits.ui_components.components.composite.base.CompositeBaseView
import com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_row.AssetRowFactory
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_asset_row:basic")
class AssetRowBrickViewBuilder : BrickViewBuilder<CompositeBaseView, AssetRowDTO> {

    override fun build(flox: Flox, brick: FloxBrick<AssetRowDTO>?): CompositeBaseView? {
        val composite = AssetRowFactory(flox.currentContext)

        // Only an exception thrown inside this block reaches the fallback below; a null brick or
        // model is a successful null result, so build returns null.
        val view = runCatching {
            val data = brick?.data
            val model = data?.model
            model?.let {
                val createdView = composite.create(it)
                createdView
            }
        }
        // Falls back to an empty base view when building the row fails
        return view.getOrElse {
            CompositeBaseView(flox.currentContext)
        }
    }

    override fun bind(flox: Flox, view: CompositeBaseView, brick: FloxBrick<AssetRowDTO>) {
        // The view is fully configured when it is built
    }

    /**
     * Always null, so this builder supplies no placeholder view.
     */
    override fun buildPlaceholder(flox: Flox): CompositeBaseView? {
        return null
    }
}
