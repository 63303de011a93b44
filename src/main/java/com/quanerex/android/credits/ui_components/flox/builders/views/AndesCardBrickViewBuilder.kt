/*
 * Configures an AndesCard once from the brick's static data, without observing live data. The card
 * body is built by flox from the first child brick. The DTO's strings are mapped to card enums,
 * with fixed defaults where a value is missing. The link and tap handlers are closures that pass
 * their stored events to flox.performEvent when invoked.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import com.quanerex.android.andesui.card.AndesCard
import com.quanerex.android.andesui.card.bodyPadding.AndesCardBodyPadding
import com.quanerex.android.andesui.card.hierarchy.AndesCardHierarchy
import com.quanerex.android.andesui.card.padding.AndesCardPadding
import com.quanerex.android.andesui.card.style.AndesCardStyle
import com.quanerex.android.andesui.card.typesealed.AndesCardType
import com.quanerex.android.credits.ui_components.components.builders.AndesCardBuilder
import com.quanerex.android.credits.ui_components.components.utils.AndesColorMapper
import com.quanerex.android.credits.ui_components.flox.dtos.AndesCardDTO
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_card")
internal class AndesCardBrickViewBuilder(
    val builder: AndesCardBuilder = AndesCardBuilder()
) : BrickViewBuilder<AndesCard> {

    override fun build(flox: Flox): AndesCard = AndesCard(flox.currentContext, null)

    override fun bind(flox: Flox, view: AndesCard, brick: FloxBrick) {
        (brick.data as AndesCardDTO?)?.let {
            // A missing first child and a body that flox cannot build both end in error, which
            // throws IllegalStateException and stops the binding.
            var bodyView = flox.buildBrick(findAndesCardBody(brick))
                ?: error("Required AndesCard body could not be built from bricks data.")

            builder.apply {
                body = bodyView
                title = it.title
                // A missing hierarchy defaults to PRIMARY, type to NONE and style to ELEVATED.
                // Padding and bodyPadding stay null.
                hierarchy = it.hierarchy?.let { value -> AndesCardHierarchy.fromString(value) } ?: AndesCardHierarchy.PRIMARY
                type = bindAndesCardType(it) ?: AndesCardType.NONE
                padding = it.padding?.let { value -> AndesCardPadding.fromString(value) }
                bodyPadding = it.bodyPadding?.let { value -> AndesCardBodyPadding.fromString(value) }
                style = it.style?.let { value -> AndesCardStyle.fromString(value) } ?: AndesCardStyle.ELEVATED
                badge = it.badge
                hideCardOutlineBorder = it.hideCardOutlineBorder
                // Link text, link action and event are assigned only when present. Otherwise the
                // shared builder keeps whatever values it held before.
                it.link?.let { link ->
                    linkText = link.text
                    linkAction = { flox.performEvent(link.event) }
                }
                it.event?.let { floxEvent ->
                    event = { flox.performEvent(floxEvent) }
                }
            }.applyTo(view)
        }
    }

    // The card body is the first child brick.
    private fun findAndesCardBody(brick: FloxBrick) =
            brick.bricks?.firstOrNull()
                ?: error("Required brick for AndesCard body not found on bricks.")

    /**
     * Returns null when the DTO has no type, which lets the caller default to NONE. Matching
     * ignores case, so "Warning" gives WARNING. "custom" needs a customColor that AndesColorMapper
     * can map, and otherwise falls back to NONE, as any unknown type does.
     */
    private fun bindAndesCardType(andesCardDTO: AndesCardDTO) : AndesCardType? {
        return andesCardDTO.type?.let { 
            val customColor = andesCardDTO.customColor
            when (it.lowercase()) {
                "error" -> AndesCardType.ERROR
                "success" -> AndesCardType.SUCCESS
                "highlight" -> AndesCardType.HIGHLIGHT
                "warning" -> AndesCardType.WARNING
                "custom" -> {
                    AndesColorMapper.fromString(customColor)?.let { andesColor ->
                        AndesCardType.custom(andesColor)
                    } ?: AndesCardType.NONE
                }
                else -> AndesCardType.NONE
            }
        }
    }
    
}
