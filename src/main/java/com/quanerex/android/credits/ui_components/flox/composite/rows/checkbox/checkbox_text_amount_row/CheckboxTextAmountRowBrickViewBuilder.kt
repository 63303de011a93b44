/*
 * Builds a checkbox row view for a Flox brick and links its checked state to the brick's event
 * lists. build creates the view from the brick's model and returns an empty layout if creation
 * throws. bind observes the live data that BannerRightImageUtils.liveDataOf gets from the view and
 * brick. On each emission it rebinds the model and installs a new delegate that sends onChecked or
 * onUnchecked events to flox.
 */
package com.quanerex.android.credits.ui_components.flox.composite.rows.checkbox.checkbox_text_amount_row

import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentFrameLayout
import com.quanerex.android.credits.ui_components.components.composite.basics.checkbox_control.CheckboxControlDelegate
import com.quanerex.android.credits.ui_components.components.composite.rows.checkbox.checkbox_text_amount_row.CheckboxTextAmountRowBuilder
import com.quanerex.android.credits.ui_components.components.composite.rows.checkbox.checkbox_text_amount_row.CheckboxTextAmountRowView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_checkbox_row:text_amount")
class CheckboxTextAmountRowBrickViewBuilder : BrickViewBuilder<ComponentFrameLayout, CheckboxTextAmountRowDTO> {

    companion object {
        /**
         * This runs once per emission. The model is rebound only when the emitted value is
         * non-null and the view is a CheckboxTextAmountRowView, so the empty fallback layout still
         * receives the delegate.
         */
        private fun bindAction(
            view: ComponentFrameLayout,
            brick: FloxBrick<CheckboxTextAmountRowDTO>,
            flox: Flox,
            data: CheckboxTextAmountRowDTO?
        ) {
            data?.let {
                (view as? CheckboxTextAmountRowView)?.bindModel(model = it.model)
            }

            val delegate = object : CheckboxControlDelegate {
                override fun onChecked() {
                    // The events are read from brick.data when the box is toggled, not from the
                    // emitted value; a null events object or list fires nothing.
                    brick.data?.events?.onChecked?.forEach {
                        flox.performEvent(it)
                    }
                }

                override fun onUnchecked() {
                    brick.data?.events?.onUnchecked?.forEach {
                        flox.performEvent(it)
                    }
                }
            }
            view.setDelegate(delegate)
        }
    }

    override fun bind(
        flox: Flox,
        view: ComponentFrameLayout,
        brick: FloxBrick<CheckboxTextAmountRowDTO>
    ) {
        val liveData =
            BannerRightImageUtils.liveDataOf(view, "view", brick, "brick")
        // The observation is scoped to flox.activity. If liveData is null, nothing is bound, not
        // even the delegate.
        liveData?.observe(flox.activity) {
            bindAction(view, brick, flox, it as CheckboxTextAmountRowDTO?)
        }
    }

    override fun build(
        flox: Flox,
        brick: FloxBrick<CheckboxTextAmountRowDTO>?
    ): ComponentFrameLayout? {

        val builder = CheckboxTextAmountRowBuilder(flox.currentContext)
        // Falls back to an empty layout when the row view can't be created
        return kotlin.runCatching {
            // A null brick, data or model returns null rather than the fallback; only an exception
            // from createView reaches getOrElse.
            brick?.data?.model?.let { builder.createView(it) }
        }.getOrElse {
            ComponentFrameLayout(context = flox.currentContext)
        }
    }

    /**
     * The overload without a brick always produces no view.
     */
    override fun build(flox: Flox): ComponentFrameLayout? {
        return null
    }

}
