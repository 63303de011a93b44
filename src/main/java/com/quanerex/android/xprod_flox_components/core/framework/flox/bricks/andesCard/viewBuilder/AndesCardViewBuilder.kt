/*
 * Creates a full-width card view and fills it from card brick data. build makes an empty
 * AndesCard. bind first passes the brick to the shared helper, then builds and binds the brick's
 * first child as the card body, and applies each non-null field of AndesCardData. onPostBind,
 * update and unbind cast the data to AndesCardData before delegating to the same helper, so any
 * other data type throws a ClassCastException.
 */
package com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.andesCard.viewBuilder

import android.view.View
import android.widget.LinearLayout
import com.quanerex.android.addresses.core.framework.flox.bricks.builders.BrickClickListener
import com.quanerex.android.andesui.card.AndesCard
import com.quanerex.android.andesui.card.bodyPadding.AndesCardBodyPadding
import com.quanerex.android.andesui.card.hierarchy.AndesCardHierarchy
import com.quanerex.android.andesui.card.padding.AndesCardPadding
import com.quanerex.android.andesui.card.style.AndesCardStyle
import com.quanerex.android.andesui.card.type.AndesCardType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.AndesThumbnailMultipleBrickHelper
import com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.BrickViewBuilder
import com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.andesCard.data.AndesCardData
import com.quanerex.android.xprod_flox_components.core.framework.flox.common.FloxBrickType

/**
 * [BrickViewBuilder] for create flox brick to build [AndesCard]
 */
@FloxBrickType(uiType = AndesCardData.UI_TYPE)
class AndesCardViewBuilder : BrickViewBuilder {

    /**
     * The width fills the parent and the height wraps the content; LinearLayout params are set
     * whatever the eventual parent is.
     */
    override fun build(flox: Flox) = AndesCard(flox.currentContext, null)
        .apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }

    /**
     * The brick is ignored here, and all brick-specific setup happens in bind.
     */
    override fun build(flox: Flox, brick: FloxBrick<*>) = build(flox)

    override fun onPostBind(flox: Flox, view: View, data: Any) =
        AndesThumbnailMultipleBrickHelper.postBindBrick(this, flox, view, data as AndesCardData)

    /**
     * Only newData reaches the helper, and oldData is dropped.
     */
    override fun update(flox: Flox, view: View, newData: Any, oldData: Any) =
        AndesThumbnailMultipleBrickHelper.updateBrick(
            this,
            flox,
            view,
            newData as AndesCardData
        )

    override fun unbind(flox: Flox, view: View, data: Any) =
        AndesThumbnailMultipleBrickHelper.unbindBrick(flox, view, data as AndesCardData)

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        AndesThumbnailMultipleBrickHelper.bindBrick<AndesCardData>(this, flox, view, brick)
        // Null data ends binding right after the helper call, which leaves the card with no body
        // and no settings; non-null data of another type throws instead.
        val cardData: AndesCardData = brick.data as AndesCardData? ?: return
        val card = view as AndesCard

        // Only the first child brick becomes the body, and extra children are ignored. A null or
        // empty child list throws, as does a child type that flox cannot build.
        brick.bricks?.firstOrNull()?.let { child ->
            val childView: View = flox.buildBrick<Any>(child.type)
                ?: throw IllegalStateException("Required AndesCard body could not be built from bricks data.")
            flox.bindBrick<Any>(childView, child)
            card.setCardView(childView)
        } ?: throw IllegalStateException("Required brick for AndesCard body not found on bricks.")
        // Each setter runs only when its field is present, so an absent field leaves that part of
        // the card unchanged.
        cardData.title?.let { card.setTitle(it) }
        cardData.type?.let { card.setType(AndesCardType.a.a(it)) }
        cardData.style?.let { card.setStyle(AndesCardStyle.a.a(it)) }
        cardData.bodyPadding?.let { card.setBodyPadding(AndesCardBodyPadding.a.a(it)) }
        cardData.hierarchy?.let { card.setHierarchy(AndesCardHierarchy.a.a(it)) }
        cardData.padding?.let { card.setPadding(AndesCardPadding.a.a(it)) }
        // Card taps and link taps get separate listeners built with different third arguments, 9
        // and 10.
        cardData.cardAction?.let { card.setCardAction(BrickClickListener(flox, it, 9)) }
        cardData.actionLinkClicked?.let {
            // The link is set only when it has events; a missing title becomes an empty string,
            // and a title without events is never applied.
            card.setLinkAction(cardData.actionLinkTitle ?: "", BrickClickListener(flox, it, 10))
        }
    }
}
