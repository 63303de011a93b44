/*
 * Inflates the card action row layout and fills it from a CardActionRowData payload. build
 * inflates a fixed layout. bind then finds the card, button, pill, icon and background image by id
 * and applies each field. A missing button or pill is hidden. A missing color, height, icon or
 * background image leaves that view as it already is. Replacing the root's layout params is the
 * last step.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.cardactionrow

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.firebase.perf.config.u
import com.quanerex.android.andesui.badge.AndesBadgePill
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.cardscomponents.utils.Utils
import com.quanerex.android.cardsengagement.commons.dpToPxByDensity
import com.quanerex.android.cardsengagement.commons.loadOnDemandIcon
import com.quanerex.android.cardsminicard.cardwidget.models.BadgeModel
import com.quanerex.android.cardsengagement.commons.setAccessibilityInfo
import com.quanerex.android.cardsengagement.floxwrapper.LayoutIds
import com.quanerex.android.cardsengagement.floxwrapper.ViewIds
import com.quanerex.android.cardsengagement.floxwrapper.widgets.accountinfo.AccountInfoClickListener
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

internal class CardActionRowViewBuilder : BrickViewBuilder {
    override fun bind(flox: Flox, view: View, brick: FloxBrick<out Any?>) {
        // The brick payload is cast to CardActionRowData, and a null payload ends binding before
        // any view is touched.
        val data = u.h(view, "view", brick, "brick") as CardActionRowData? ?: return

        val cardView = view.findViewById<CardView>(ViewIds.cardActionRow)
        val cardSize = data.height

        // Height is set only when both the card view and a value exist. The value is treated as dp
        // and converted to pixels.
        if (cardView != null && cardSize != null) {
            cardView.layoutParams?.apply {
                height = cardSize.dpToPxByDensity()
            }
        }

        val button = view.findViewById<AndesButton>(ViewIds.cardActionRowButton)
        // With button data, the title, parsed hierarchy, click listener, accessibility text and
        // role description are set. Without it, the button is set to GONE.
        data.button?.let { buttonData ->
            button.apply {
                text = buttonData.title
                hierarchy = Utils.parseButtonHierarchy(buttonData.hierarchy)
                setOnClickListener(AccountInfoClickListener(flox, buttonData, 1))
            }
            button.setAccessibilityInfo(data.accessibilityText, role = data.roleDescription)
        } ?: run {
            button.visibility = View.GONE
        }

        val pill = view.findViewById<AndesBadgePill>(ViewIds.cardActionRowPill)
        // The pill gets the accessibility text but no role description. changePillData makes it
        // visible again, so a reused view that hid it shows it once pill data returns.
        data.pill?.let { pillData ->
            pill.setAccessibilityInfo(data.accessibilityText)
            changePillData(pillData, pill)
        } ?: run {
            pill.visibility = View.GONE
        }

        // Color.parseColor accepts forms such as "#FF0000" or "#80FF0000" and throws
        // IllegalArgumentException on an unparseable string.
        data.backgroundColor?.let { backgroundColor ->
            cardView.setCardBackgroundColor(Color.parseColor(backgroundColor))
        }

        val image = view.findViewById<ImageView>(ViewIds.cardActionRowImage)
        data.image?.let { imageData ->
            image.loadOnDemandIcon(data.image.name, null)
            val margins = imageData.margins
            (image.layoutParams as ConstraintLayout.LayoutParams).apply {
                imageData.height?.let { height = it.dpToPxByDensity() }
                imageData.width?.let { width = it.dpToPxByDensity() }
                margins?.let {
                    marginStart = it.left.dpToPxByDensity()
                    marginEnd = it.right.dpToPxByDensity()
                    topMargin = it.top.dpToPxByDensity()
                    bottomMargin = it.bottom.dpToPxByDensity()
                }
            }
        }

        val backgroundImage = view.findViewById<ImageView>(ViewIds.backgroundImage)
        data.backgroundImage?.let {
            backgroundImage.loadOnDemandIcon(it, null)
        }

        // Fresh params with full width, wrapped height and zero margins replace whatever the root
        // had, on every bind.
        view.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(0, 0, 0, 0)
        }
    }

    /**
     * Copies text, type, hierarchy, size and border straight from the model and forces the pill
     * visible.
     */
    private fun changePillData(pillData: BadgeModel, pill: AndesBadgePill) {
        pill.visibility = View.VISIBLE
        pill.text = pillData.text
        pill.pillType = pillData.andesBadgeType
        pill.pillHierarchy = pillData.andesBadgeHierarchy
        pill.pillSize = pillData.andesBadgeSize
        pill.pillBorder = pillData.andesBadgeBorder
    }

    /**
     * Inflates with no parent, so the root's XML layout params are dropped, and bind supplies new
     * ones.
     */
    override fun build(flox: Flox): View {
        return u.d(flox, "flox").inflate(
            LayoutIds.cards_engagement_flox_wrapper_card_action_row,
            null
        )
    }

    /**
     * The brick is ignored, so every brick gets the same inflated layout.
     */
    override fun build(flox: Flox, brick: FloxBrick<out Any?>): View {
        return build(flox)
    }

    companion object ViewBuilderCompanion {
        const val UNSET = 0
    }
}
