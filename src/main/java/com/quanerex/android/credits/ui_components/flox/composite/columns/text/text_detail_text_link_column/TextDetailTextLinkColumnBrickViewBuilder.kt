/*
 * Builds the text detail text link column view from a brick's model and binds later data. build
 * uses an empty ComponentFrameLayout if construction throws; bind observes live data under the
 * activity lifecycle through TextDetailBindingFunction in mode 0.
 */
package com.quanerex.android.credits.ui_components.flox.composite.columns.text.text_detail_text_link_column

import androidx.lifecycle.Observer
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentFrameLayout
import com.quanerex.android.credits.ui_components.components.composite.columns.text.text_detail_text_link_column.ContextHolder
import com.quanerex.android.credits.ui_components.components.composite.columns.text.text_detail_text_link_column.TextDetailTextLinkColumnView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

/**
 *The Brick View Builder for the Text Detail Text Link Column component.
 * It Build the component from the Receive data and manages its binding.
 */
@FloxUiType(uiType = "credits_text_column:detail_text_link")
class TextDetailTextLinkColumnBrickViewBuilder :
    BrickViewBuilder<ComponentFrameLayout, TextDetailTextLinkColumnDTO> {

    override fun build(flox: Flox): ComponentFrameLayout? = null

    override fun build(flox: Flox, brick: FloxBrick<TextDetailTextLinkColumnDTO>?): ComponentFrameLayout? {
        val contextHolder = ContextHolder(flox.currentContext)

        return runCatching {
            // A missing brick, data or model returns null as a successful result, so the fallback
            // is not used and build returns null.
            val model =
                brick?.data?.model ?: return@runCatching null
            TextDetailTextLinkColumnView(contextHolder.context, model = model)
        }.getOrElse {
            ComponentFrameLayout(flox.currentContext)
        }
    }

    override fun bind(flox: Flox, view: ComponentFrameLayout, brick: FloxBrick<TextDetailTextLinkColumnDTO>) {
        // No delegate is set in build; it is assigned only when observed data reaches the mode 0
        // binding. When getLiveData returns null, nothing is observed.
        BannerRightImageUtils.getLiveData(view, "view", brick, "brick")?.observe(
            flox.activity,
            Observer(TextDetailBindingFunction(view, flox, 0))
        )
    }
}
