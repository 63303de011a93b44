/*
 * Renders the "credits_checkbox" brick as a CheckboxView: build creates an empty view and bind
 * fills it from the brick's CheckboxDTO. bind first assembles a TextLinkViewBuilder from the DTO's
 * text link model, then copies the DTO fields and that text link into the shared CheckboxBuilder
 * and binds it to the view.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.F
import com.quanerex.android.credits.ui_components.components.builders.CheckboxBuilder
import com.quanerex.android.credits.ui_components.components.builders.TextLinkViewBuilder
import com.quanerex.android.credits.ui_components.components.models.TextAlignment
import com.quanerex.android.credits.ui_components.components.views.CheckboxView
import com.quanerex.android.credits.ui_components.flox.dtos.CheckboxDTO
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_checkbox")
class CheckboxBrickViewBuilder(
    private val builder: CheckboxBuilder = CheckboxBuilder(),
) : BrickViewBuilder {

    override fun build(flox: Flox) = CheckboxView(flox.currentContext)

    override fun build(flox: Flox, brick: FloxBrick) = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        val checkBox = view as CheckboxView
        // Null data skips binding and leaves the view as built, while non-null data of another
        // type throws ClassCastException.
        val checkboxDTO = brick.data as CheckboxDTO?
        checkboxDTO?.let {
            val textLink = it.textLink.toModel(flox).run {
                TextLinkViewBuilder().apply {
                    text = this@run.text
                    linkEvents = this@run.linkEvents
                    // Inside run and apply, the bare it still names the DTO, so the event and
                    // background colour come from the DTO and the other fields come from the text
                    // link model.
                    event = F.a(flox, it.event)
                    withPadding = this@run.withPadding
                    textAlignment = this@run.align ?: TextAlignment.LEFT
                    backgroundColor = it.backgroundColor ?: ""
                }
            }

            builder.apply {
                backgroundColor = it.backgroundColor ?: ""
                withPadding = it.withPadding
                subtitleText = it.subtitleText
                titleFontProperties = it.titleFontProperties
                subtitleFontProperties = it.subtitleFontProperties
                isChecked = it.isChecked
                isHighlighted = it.isHighlighted
                showCheckbox = it.showCheckbox
                checkboxType = it.checkboxType
                this.textLink = textLink
                event = F.a(flox, it.event)
                accessibilityData = it.accessibilityData
            }.bind(checkBox)
        }
    }
}
