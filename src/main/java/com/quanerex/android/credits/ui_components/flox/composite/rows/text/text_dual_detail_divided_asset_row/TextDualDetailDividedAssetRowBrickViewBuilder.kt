/*
 * Creates the row for bricks of ui type "credits_text_row:dual_detail_divided_asset" and routes
 * later updates into it. The DTO model goes through RowBuilder, and the resulting layout gets a
 * TextDualDetailDividedAssetRowFloxDelegate for the brick. bind observes the brick's liveData with
 * the activity as lifecycle owner and passes each value to a FloxComponentBinder over the same
 * layout.
 */
package com.quanerex.android.credits.ui_components.flox.composite.rows.text.text_dual_detail_divided_asset_row

import android.view.View
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentFrameLayout
import com.quanerex.android.credits.ui_components.components.composite.rows.text.text_dual_detail_divided_asset_row.RowBuilder
import com.quanerex.android.credits.ui_components.flox.composite.progress_bar.progress_dual_text_indicator_bar.FloxComponentBinder
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_text_row:dual_detail_divided_asset")
internal class TextDualDetailDividedAssetRowBrickViewBuilder : BrickViewBuilder {

    /**
     * Always null; views come only from the overload that takes a brick.
     */
    override fun build(flox: Flox): View? = null

    override fun build(flox: Flox, brick: FloxBrick<*>?): View? {
        val context = flox.currentContext
        val builder = RowBuilder(context)
        // The two fallbacks differ. A missing brick, data or model gives null, so there is no view
        // and no delegate. A ClassCastException from data of another type, or any throw in
        // RowBuilder.build, gives a blank ComponentFrameLayout that still receives the delegate.
        val componentFrameLayout = runCatching {
            (brick?.data as TextDualDetailDividedAssetRowDTO?)?.model?.let {
                builder.build(it)
            }
        }.getOrElse { ComponentFrameLayout(flox.currentContext) }

        return componentFrameLayout?.apply {
            delegate = TextDualDetailDividedAssetRowFloxDelegate(brick, flox)
        }
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        // The cast assumes build made this view; any other view throws here.
        val componentFrameLayout = view as ComponentFrameLayout
        brick.liveData?.observe(
            flox.activity,
            TextDualDetailDividedAssetRowObserverAdapter(
                // second argument selects the shared binder's case for this row
                FloxComponentBinder(componentFrameLayout, 12)
            )
        )
    }
}
