/*
 * Collects card settings and applies them to an AndesCard in bind, or builds a new card through
 * build. bind requires a body view. It then sets the type, style, hierarchy and padding, and after
 * that adds an optional badge, an optional link and an optional card action. Last, it changes the
 * elevation and the background based on the card's resulting style and hierarchy, so those checks
 * read values already set by the earlier calls.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.card.AndesCard
import com.quanerex.android.andesui.card.bodyPadding.AndesCardBodyPadding
import com.quanerex.android.andesui.card.hierarchy.AndesCardHierarchy
import com.quanerex.android.andesui.card.padding.AndesCardPadding
import com.quanerex.android.andesui.card.style.AndesCardStyle
import com.quanerex.android.andesui.card.typesealed.AndesCardType
import com.quanerex.android.cardsengagement.floxwrapper.widgets.linearbuttons.flox.FloxEventAction
import com.quanerex.android.credits.ui_components.components.models.AndesBadgeModel
import com.quanerex.android.credits.ui_components.components.views.AndesBadgeView

class AndesCardBuilder {
    var title: String? = null
    var linkText: String? = null
    /**
     * Internal, so it can only be assigned inside this module. A link is wired only when both this
     * and linkText are set.
     */
    internal var linkAction: (() -> Unit)? = null
    var body: View? = null
    var bodyPadding: AndesCardBodyPadding? = null
    var cardAction: FloxEventAction? = null
    var badge: AndesBadgeModel? = null
    var type: AndesCardType = AndesCardType.Default
    var style: AndesCardStyle = AndesCardStyle.ELEVATED
    var hierarchy: AndesCardHierarchy = AndesCardHierarchy.PRIMARY
    var padding: AndesCardPadding = AndesCardPadding.NONE
    /**
     * Nullable; null behaves the same as false, so the outline stroke is drawn unless this is
     * exactly true.
     */
    var borderless: Boolean? = false
    fun bind(view: AndesCard) {
        // Gives the card full width and wrapped height only when no layout params exist yet, so
        // params set by a parent are kept.
        if (view.layoutParams == null) {
            view.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        }

        // Throws IllegalStateException when no body is set, before the card is changed in any way.
        val body = checkNotNull(body) {
            "Body is mandatory for building AndesCard."
        }

        view.setCardView(body)
        view.setColor(type)
        view.setStyle(style)
        view.setHierarchy(hierarchy)
        view.setPadding(padding)

        bodyPadding?.let { view.setBodyPadding(it) }
        view.setTitle(title)

        // The badge model's strings go through AndesBadgeBuilder. The new badge view is added as
        // an extra child of the card, so each bind that has a badge adds another badge view.
        badge?.let {
            val andesBadgeBuilder = AndesBadgeBuilder().apply {
                setModifier(it.modifier)
                hierarchy = it.hierarchy
                colorType = it.type
                size = it.size
                text = it.text
                border = it.border
            }
            val andesBadgeXml = AndesBadgeView(view.context)
            andesBadgeBuilder.bind(andesBadgeXml)
            andesBadgeXml.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // Places the badge at the right edge within the card's FrameLayout params.
                gravity = Gravity.RIGHT
            }
            view.addView(andesBadgeXml)
        }

        if (linkText != null && linkAction != null) {
            view.setLinkAction(linkText!!) { linkAction?.invoke() }
        }

        cardAction?.let { action -> view.setCardAction { action.invoke() } }

        // Reads view.style after setStyle, so with the default ELEVATED style the card gets the
        // module's 11dp elevation dimension.
        if (view.style == AndesCardStyle.ELEVATED) {
            view.setCardElevation(view.context.resources.getDimension(com.quanerex.android.credits.ui_components.components.R.dimen.credits_ui_components_11dp))
        }

        // Only a PRIMARY OUTLINE card gets this replacement background: a white rounded shape with
        // the library's corner radius and, unless borderless is true, a gray_100 stroke of the
        // library's border width.
        if (view.hierarchy == AndesCardHierarchy.PRIMARY && view.style == AndesCardStyle.OUTLINE) {
            val shapeDrawable = GradientDrawable().also { shape ->
                shape.cornerRadius = view.context.resources
                    .getDimension(com.quanerex.android.andesui.R.dimen.andes_card_corner_radius)

                if (borderless == null || borderless == false) {
                    shape.setStroke(
                        view.context.resources.getDimension(com.quanerex.android.andesui.R.dimen.andes_card_border).toInt(),
                        ContextCompat.getColor(
                            view.context,
                            com.quanerex.android.andesui.R.color.andes_gray_100_solid
                        )
                    )
                }

                shape.setColor(
                    ContextCompat.getColor(
                        view.context,
                        com.quanerex.android.andesui.R.color.andes_white
                    )
                )
            }

            view.background = shapeDrawable
        }
    }

    /**
     * Creates the card with a null AttributeSet and applies this builder to it in one step.
     */
    fun build(context: Context): AndesCard {
        return AndesCard(context, null).apply {
            bind(this)
        }
    }

    /**
     * Changes only the stored value, with null falling back to NONE; an already bound card keeps
     * its padding until bind runs again.
     */
    fun updatePadding(newPadding: AndesCardPadding?) {
        padding = newPadding ?: AndesCardPadding.NONE
    }
}
