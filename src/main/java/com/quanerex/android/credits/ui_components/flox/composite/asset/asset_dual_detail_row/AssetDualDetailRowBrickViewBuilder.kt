/*
 * Turns a flox brick carrying AssetDualDetailRowDTO into an AssetDualDetailRowView, with the row
 * built from the DTO's model.
 */
package com.quanerex.android.credits.ui_components.flox.composite.asset.asset_dual_detail_row

import com.quanerex.android.credits.ui_components.components.composite.base.CompositeBaseView
import com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_dual_detail_row.AssetDualDetailRowView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_asset_row:dual_detail")
class AssetDualDetailRowBrickViewBuilder : BrickViewBuilder<CompositeBaseView, AssetDualDetailRowDTO> {
    override fun buildEmptyView(flox: Flox): CompositeBaseView? = null

    /**
     * If the brick or its data is null, the result is null and no delegate is attached. If build
     * throws, an empty CompositeBaseView is returned instead and still gets the delegate.
     */
    override fun build(flox: Flox, brick: FloxBrick<AssetDualDetailRowDTO>?): CompositeBaseView? = with(flox.currentContext) {
        val view = AssetDualDetailRowView(this)
        val responseView = runCatching {
            val floxData = brick?.data?.model

            floxData?.let {
                view.build(it)
            }
        }.getOrElse {
            CompositeBaseView(flox.currentContext)
        }
        responseView?.setDelegate(AssetDualDetailRowDelegate(brick, flox))
        responseView
    }

    override fun bind(flox: Flox, view: CompositeBaseView, brick: FloxBrick<AssetDualDetailRowDTO>) {
        // not used
    }
}
