/*
 * Binds one CardModel2 onto an optional purchase status content view and an optional AndesCard,
 * all inside the init block, so nothing changes after construction. Clicks on the content view and
 * clicks on the card both report the model's action to the same listener, and do nothing when the
 * listener is null.
 */
package com.quanerex.android.instore_ui_components.core.card.presenter

import com.quanerex.android.andesui.card.AndesCard
import com.quanerex.android.andesui.card.hierarchy.AndesCardHierarchy
import com.quanerex.android.andesui.card.padding.AndesCardPadding
import com.quanerex.android.andesui.card.style.AndesCardStyle
import com.quanerex.android.andesui.card.type.AndesCardType
import com.quanerex.android.instore_ui_components.core.card.listener.CardListener
import com.quanerex.android.instore_ui_components.core.card.model.CardModel2
import com.quanerex.android.instore_ui_components.core.card.view.CardContentView
import com.quanerex.android.instore_ui_components.core.card.view.PurchaseStatusCardView

class CardPresenter(
    val model: CardModel2,
    card: AndesCard? = null,
    cardContentView: CardContentView? = null,
    val listener: CardListener? = null
) {
    init {
        cardContentView?.apply {
            // The content view is expected to be the purchase status card view
            (this as PurchaseStatusCardView).setOnClickListener {
                listener?.onCardClicked(model.action)
            }
            setLabel(model.label)
            setMainLabel(model.mainLabel)
            setActionLabel(model.action.label)
            model.mainImage?.let { setMainImage(it) }
            // Alphas are converted with toFloat before they reach the view, and each optional
            // style value is applied only when present, so an absent value leaves the layout's
            // default in place.
            model.style?.labelAlpha?.let { setLabelAlpha(it.toFloat()) }
            model.style?.labelColor?.let { setLabelColor(it) }
            model.style?.mainLabelAlpha?.let { setMainLabelAlpha(it.toFloat()) }
            model.style?.mainLabelColor?.let { setMainLabelColor(it) }
            model.action.style?.actionLabelColor?.let { setActionLabelColor(it) }
            model.action.style?.actionLabelAlpha?.let { setActionLabelAlpha(it.toFloat()) }
            model.action.image?.let { setActionImage(it) }
            // Border values are passed even when null. The view draws a stroke only if both width
            // and color are set, and it applies a corner radius on its own.
            setBorder(
                model.style?.borderWidth,
                model.style?.borderColor,
                model.style?.borderCornerRadius
            )
        }

        card?.apply {
            setType(AndesCardType.HIGHLIGHT)
            setStyle(AndesCardStyle.ELEVATED)
            setPadding(AndesCardPadding.NONE)
            setHierarchy(AndesCardHierarchy.PRIMARY)
            setCardAction {
                listener?.onCardClicked(model.action)
            }
        }
    }
}
