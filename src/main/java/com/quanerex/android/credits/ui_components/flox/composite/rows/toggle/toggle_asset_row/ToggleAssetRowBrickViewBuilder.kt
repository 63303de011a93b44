/*
 * Creates and binds the Flox view for the "credits_toggle_row:asset" brick type. build renders the
 * brick's model through ToggleAssetRowRenderer. It then attaches a switch delegate that turns
 * toggle callbacks into Flox events, read from the brick's events DTO at the moment each callback
 * fires. bind observes the brick's live data against the activity, so later updates reach the view
 * through FloxComponentBinder. bindToggleModel rebinds a ToggleAssetRowView from a DTO.
 */
package com.quanerex.android.credits.ui_components.flox.composite.rows.toggle.toggle_asset_row

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Observer
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentFrameLayout
import com.quanerex.android.credits.ui_components.components.composite.basics.switch_basic.SwitchBasicDelegate
import com.quanerex.android.credits.ui_components.components.composite.rows.toggle.toggle_asset_row.ToggleAssetRowRenderer
import com.quanerex.android.credits.ui_components.components.composite.rows.toggle.toggle_asset_row.ToggleAssetRowView
import com.quanerex.android.credits.ui_components.flox.composite.progress_bar.progress_dual_text_indicator_bar.FloxComponentBinder
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@StabilityInferred(parameters = 1)
@FloxUiType(uiType = "credits_toggle_row:asset")
internal class ToggleAssetRowBrickViewBuilder : BrickViewBuilder<ComponentFrameLayout, ToggleAssetRowDTO> {
    companion object {
        /**
         * Does nothing when data is null or the view is not a ToggleAssetRowView, for example the
         * empty fallback frame that build returns.
         */
        fun bindToggleModel(view: ComponentFrameLayout, data: ToggleAssetRowDTO?) {
            data?.let { current ->
                (view as? ToggleAssetRowView)?.bind(current.model)
            }
        }
    }

    override fun build(flox: Flox, brick: FloxBrick<ToggleAssetRowDTO>?): ComponentFrameLayout? {
        val builder = ToggleAssetRowRenderer(flox.currentContext)
        // A null brick, data or model gives null, and the safe call below then skips the delegate.
        // A render exception gives a bare ComponentFrameLayout, which still gets the delegate.
        return runCatching {
            brick?.data?.model?.let(builder::render)
        }.getOrElse { ComponentFrameLayout(flox.currentContext) }
            ?.apply {
                delegate = object : SwitchBasicDelegate {
                    override fun onToggleOff() {
                        // onToggleOff is optional, so turning the switch off fires no event when
                        // it is absent.
                        brick?.data?.events?.onToggleOff?.let(flox::performEvent)
                    }

                    override fun onToggleOn() {
                        brick?.data?.events?.onToggleOn?.let(flox::performEvent)
                    }
                }
            }
    }

    override fun build(flox: Flox): ComponentFrameLayout? = null

    override fun bind(flox: Flox, view: ComponentFrameLayout, brick: FloxBrick<ToggleAssetRowDTO>) {
        val floxBrick = BannerRightImageUtils.getLiveData(
            view,
            "view",
            brick,
            "brick"
        )

        floxBrick?.observe(flox.activity, Observer(FloxComponentBinder(view, 14)))
    }
}
