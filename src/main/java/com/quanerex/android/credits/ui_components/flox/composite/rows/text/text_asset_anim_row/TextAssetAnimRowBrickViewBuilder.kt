/*
 * Builds and binds the row for bricks of ui type "credits_text_row:asset_anim". build passes the
 * brick's DTO model to TextAssetAnimRowBuilder and attaches a TextAssetAnimRowFloxDelegate to the
 * resulting layout. bind then feeds each liveData value, tied to the activity's lifecycle, to a
 * FloxComponentBinder over that layout.
 */
package com.quanerex.android.credits.ui_components.flox.composite.rows.text.text_asset_anim_row

import android.view.View
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentFrameLayout
import com.quanerex.android.credits.ui_components.components.composite.rows.text.text_asset_anim_row.TextAssetAnimRowBuilder
import com.quanerex.android.credits.ui_components.flox.composite.progress_bar.progress_dual_text_indicator_bar.FloxComponentBinder
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_text_row:asset_anim")
internal class TextAssetAnimRowBrickViewBuilder : BrickViewBuilder {

    /**
     * Always null; only the overload that takes a brick produces a view.
     */
    override fun build(flox: Flox): View? = null

    override fun build(flox: Flox, brick: FloxBrick<*>?): View? {
        val context = flox.currentContext
        val builder = TextAssetAnimRowBuilder(context)
        // A null brick, data or model makes let return null, so nothing is built and no delegate
        // is set. Data of another type, or a throw inside builder.build, falls to getOrElse and
        // gives an empty layout instead.
        val componentFrameLayout = runCatching {
            (brick?.data as TextAssetAnimRowDTO?)?.model?.let {
                builder.build(it)
            }
        }.getOrElse { ComponentFrameLayout(flox.currentContext) }

        return componentFrameLayout?.apply {
            delegate = TextAssetAnimRowFloxDelegate(brick, flox)
        }
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        // Throws ClassCastException for any view that build did not create.
        val componentFrameLayout = view as ComponentFrameLayout
        brick.liveData?.observe(
            flox.activity,
            TextAssetAnimRowObserverAdapter(
                // second argument selects the shared binder's case for this row
                FloxComponentBinder(componentFrameLayout, 11)
            )
        )
    }
}
