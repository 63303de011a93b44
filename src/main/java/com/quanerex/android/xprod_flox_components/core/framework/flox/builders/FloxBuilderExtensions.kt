/*
 * Registers the xprod view builders and event performers on a Flox builder, reading the type name
 * to register under from each class's runtime annotation. Two private lists pair each implementing
 * class with the data class its payload is read into. registerViewBuilders and
 * registerEventPerformers each walk their own list in order and pass every pair, with its
 * annotated name, to the builder's registerViewBrick or registerEventPerformer. Both return the
 * same builder through apply, so they chain, and neither needs the other to run first. A class
 * without its annotation is skipped without any error.
 */
package com.quanerex.android.xprod_flox_components.core.framework.flox.builders

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.andesBadge.data.AndesBadgePillData
import com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.andesBadge.viewBuilder.AndesBadgePillViewBuilder
import com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.andesCard.data.AndesCardData
import com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.andesCard.viewBuilder.AndesCardViewBuilder
import com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.andesListRadioButton.data.AndesListRadioButtonData
import com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.andesListRadioButton.viewBuilder.AndesListRadioButtonViewBuilder
import com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.andesSwitchView.data.AndesSwitchViewData
import com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.andesSwitchView.viewBuilder.AndesSwitchViewBuilder
import com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.andesTextView.data.AndesTextViewData
import com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.andesTextView.viewBuilder.AndesTextViewViewBuilder
import com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.andesThumbnailMultiple.data.AndesThumbnailMultipleData
import com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.andesThumbnailMultiple.viewBuilder.AndesThumbnailMultipleViewBuilder
import com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.separator.data.SeparatorData
import com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.separator.viewBuilder.SeparatorViewBuilder
import com.quanerex.android.xprod_flox_components.core.framework.flox.common.FloxBrickType
import com.quanerex.android.xprod_flox_components.core.framework.flox.common.FloxEventType
import com.quanerex.android.xprod_flox_components.core.framework.flox.events.goBack.data.BackEventData
import com.quanerex.android.xprod_flox_components.core.framework.flox.events.goBack.performer.BackEventPerformer
import com.quanerex.android.xprod_flox_components.core.framework.flox.events.showTooltip.data.ShowTooltipEventData
import com.quanerex.android.xprod_flox_components.core.framework.flox.events.showTooltip.performer.ShowTooltipEventPerformer

/** The xprod view builders and their data, each registered under its FloxBrickType. */
private val viewBuilders: List<Pair<Class<*>, Class<*>>> = listOf(
    AndesBadgePillViewBuilder::class.java to AndesBadgePillData::class.java,
    AndesCardViewBuilder::class.java to AndesCardData::class.java,
    AndesListRadioButtonViewBuilder::class.java to AndesListRadioButtonData::class.java,
    AndesSwitchViewBuilder::class.java to AndesSwitchViewData::class.java,
    AndesTextViewViewBuilder::class.java to AndesTextViewData::class.java,
    AndesThumbnailMultipleViewBuilder::class.java to AndesThumbnailMultipleData::class.java,
    SeparatorViewBuilder::class.java to SeparatorData::class.java,
)

/** The xprod event performers and their data, each registered under its FloxEventType. */
private val eventPerformers: List<Pair<Class<*>, Class<*>>> = listOf(
    BackEventPerformer::class.java to BackEventData::class.java,
    ShowTooltipEventPerformer::class.java to ShowTooltipEventData::class.java,
)

/** Registers the xprod bricks. */
fun Flox.Builder.registerViewBuilders(): Flox.Builder = apply {
    // getAnnotation finds FloxBrickType only because that annotation has RUNTIME retention. A
    // builder added to viewBuilders without it yields null, and ?.let skips it, so nothing is
    // registered and nothing fails. Destructuring the pair gives the builder first and the data
    // second, matching the "to" order in the list.
    viewBuilders.forEach { (builder, data) ->
        builder.getAnnotation(FloxBrickType::class.java)?.let { registerViewBrick(it.uiType, builder, data) }
    }
}

/** Registers the xprod events. */
fun Flox.Builder.registerEventPerformers(): Flox.Builder = apply {
    // Same pattern as registerViewBuilders, keyed by FloxEventType.eventType, and an unannotated
    // performer is dropped without notice. If two performers carried one eventType, both would
    // reach registerEventPerformer in list order; which one wins is left to Flox.
    eventPerformers.forEach { (performer, data) ->
        performer.getAnnotation(FloxEventType::class.java)?.let { registerEventPerformer(it.eventType, performer, data) }
    }
}
