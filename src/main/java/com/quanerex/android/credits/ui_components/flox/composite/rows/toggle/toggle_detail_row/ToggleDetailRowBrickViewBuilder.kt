/*
 * Turns a flox brick carrying a ToggleDetailRowDTO into a row view with a main text, a secondary
 * text and a switch, and sends the switch's on and off callbacks to flox events. build creates and
 * lays out the view once. bind then observes live data tied to the activity and pushes each new
 * DTO into that same view through bindToggleModel.
 */
package com.quanerex.android.credits.ui_components.flox.composite.rows.toggle.toggle_detail_row

import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentFrameLayout
import com.quanerex.android.credits.ui_components.components.composite.basics.switch_basic.SwitchBasicDelegate
import com.quanerex.android.credits.ui_components.components.composite.basics.switch_basic.SwitchBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicView
import com.quanerex.android.credits.ui_components.components.composite.rows.toggle.toggle_detail_row.ToggleDetailRowContent
import com.quanerex.android.credits.ui_components.components.composite.rows.toggle.toggle_detail_row.ToggleDetailRowHolder
import com.quanerex.android.credits.ui_components.components.composite.rows.toggle.toggle_detail_row.ToggleDetailRowView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_toggle_row:detail")
class ToggleDetailRowBrickViewBuilder : BrickViewBuilder {

    /**
     * The overload without a brick returns null, because the row can only be built from brick
     * data.
     */
    override fun build(flox: Flox): ComponentFrameLayout? = null

    override fun build(flox: Flox, brick: FloxBrick<ToggleDetailRowDTO>?): ComponentFrameLayout? {
        val context = flox.currentContext

        // A null brick, data or model gives a successful null result, so the method returns null.
        // Only a thrown exception falls through to the empty layout below.
        val view = runCatching {
            brick?.data?.model?.run {
                ToggleDetailRowHolder(context, this).apply {
                    view.addContent(
                        ToggleDetailRowContent.MAIN_TEXT,
                        TextViewBasicView(context, model = mainText)
                    )
                    view.addContent(
                        ToggleDetailRowContent.SECONDARY_TEXT,
                        TextViewBasicView(context, model = secondaryText)
                    )
                    view.addContent(
                        ToggleDetailRowContent.SWITCH,
                        SwitchBasicView(context, model = switch)
                    )

                    view.buildLayout()
                    view.initView()
                }.view
            }
        }.fold(
            onSuccess = { it },
            // An empty layout stands in when the row can't be built
            onFailure = { ComponentFrameLayout(flox.currentContext) }
        )

        // The delegate is also set on the empty fallback layout. Events are read from the brick
        // when the toggle happens, so a null onToggleOff means switching off fires nothing.
        view?.setDelegate(object : SwitchBasicDelegate {
            override fun onToggleOn() {
                brick?.data?.events?.onToggleOn?.let {
                    flox.performEvent(it)
                }
            }

            override fun onToggleOff() {
                brick?.data?.events?.onToggleOff?.let {
                    flox.performEvent(it)
                }
            }
        })

        return view
    }

    override fun bind(
        flox: Flox,
        view: ComponentFrameLayout,
        brick: FloxBrick<ToggleDetailRowDTO>
    ) {
        // Observation is bound to the activity's lifecycle, so updates stop once the activity is
        // destroyed. If no live data is returned, the view is never rebound.
        BannerRightImageUtils.getLiveData(view, "view", brick, "brick")?.observe(flox.activity) {
            bindToggleModel(view, it)
        }
    }

    companion object {
        /**
         * Does nothing for a null DTO, or for a view that is not a ToggleDetailRowView, such as
         * the empty fallback layout from build.
         */
        fun bindToggleModel(view: ComponentFrameLayout, dto: ToggleDetailRowDTO?) {
            dto?.run {
                (view as? ToggleDetailRowView)?.bindModel(this.model)
            }
        }
    }
}
