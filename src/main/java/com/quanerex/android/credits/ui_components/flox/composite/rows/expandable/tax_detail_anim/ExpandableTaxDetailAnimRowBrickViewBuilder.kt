/*
 * Builds and binds the Flox brick registered for the tax detail animated expandable row. The
 * two-argument build passes the DTO model to TaxDetailAnimRowFactory. bind casts the built view to
 * ComponentFrameLayout and observes the LiveData that BannerRightImageUtils returns for it, using
 * the activity as lifecycle owner and FloxComponentBinder for updates.
 */
package com.quanerex.android.credits.ui_components.flox.composite.rows.expandable.tax_detail_anim

import android.view.View
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentFrameLayout
import com.quanerex.android.credits.ui_components.components.composite.rows.expandable.tax_detail_anim.TaxDetailAnimRowFactory
import com.quanerex.android.credits.ui_components.flox.composite.progress_bar.progress_dual_text_indicator_bar.FloxComponentBinder
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_expandable_row:tax_detail_anim")
class ExpandableTaxDetailAnimRowBrickViewBuilder : BrickViewBuilder {

    /**
     * Yields no view without a brick; the overload that takes the brick does the building.
     */
    override fun build(flox: Flox): View? {
        return null
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {

        // A view of any other type throws ClassCastException here, and a null LiveData means
        // nothing is observed.
        BannerRightImageUtils.getLiveData(view as ComponentFrameLayout, "view", brick, "brick")?.observe(flox.activity, FloxComponentBinder(view, 7))
    }

    override fun build(flox: Flox, brick: FloxBrick<*>?): View? {
        val builder = TaxDetailAnimRowFactory(flox.currentContext)
        val result = runCatching {
            // A brick whose data is not this DTO fails the cast and falls back to an empty layout
            with(brick?.data as ExpandableTaxDetailAnimRowDTO?) {
                this?.model?.let {
                    builder.createRow(
                        it
                    )
                }
            }
        }
        // Only a thrown exception reaches this fallback; a null brick or null data ends the block
        // with null, so null is returned.
        return result.getOrElse {
            ComponentFrameLayout(flox.currentContext)
        }
    }
}
