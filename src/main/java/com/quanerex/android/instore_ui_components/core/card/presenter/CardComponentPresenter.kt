/*
 * Binds a CardModel once, at construction, onto an optional view and an optional AndesCard. Clicks
 * on either one go to the listener's onActionClick with the model's action. All the work happens
 * in init, so later changes to the model's contents are not drawn again. The click lambdas read
 * the model and listener properties when a click happens, so reassigning those properties changes
 * what a click reports.
 */
package com.quanerex.android.instore_ui_components.core.card.presenter

import com.quanerex.android.andesui.card.AndesCard
import com.quanerex.android.andesui.card.hierarchy.AndesCardHierarchy
import com.quanerex.android.andesui.card.padding.AndesCardPadding
import com.quanerex.android.andesui.card.style.AndesCardStyle
import com.quanerex.android.andesui.card.type.AndesCardType
import com.quanerex.android.instore_ui_components.core.card.listener.CardListener
import com.quanerex.android.instore_ui_components.core.card.model.CardModel
import com.quanerex.android.instore_ui_components.core.card.view.CardComponentView
import com.quanerex.android.instore_ui_components.core.card.view.CardViewContract

class CardComponentPresenter(
    var model: CardModel,
    var card: AndesCard? = null,
    view: CardViewContract? = null,
    var listener: CardListener? = null
) {

    init {
        // The view is cast to CardComponentView, so passing any other CardViewContract
        // implementation throws ClassCastException.
        view?.let {
            (it as CardComponentView).let { view ->
                view.setOnClickListener {
                    listener?.onActionClick(model.action)
                }

                view.setLabel(model.label)
                view.setMainLabel(model.mainLabel)
                view.setActionLabel(model.action.label)
                // Each optional image, style and alpha value is applied only when it is non-null,
                // so a missing value keeps the view's own default. Alphas are converted with
                // toFloat before they are set.
                model.mainImage?.let { view.setMainImage(it) }
                model.style?.labelAlpha?.let { view.setLabelAlpha(it.toFloat()) }
                model.style?.labelColor?.let { view.setLabelColor(it) }
                model.style?.mainLabelAlpha?.let { view.setMainLabelAlpha(it.toFloat()) }
                model.style?.mainLabelColor?.let { view.setMainLabelColor(it) }
                model.action.labelStyle?.color?.let { view.setActionLabelColor(it) }
                model.action.labelStyle?.alpha?.let { view.setActionLabelAlpha(it.toFloat()) }
                model.action.image?.let { view.setActionImage(it) }
                // The three border values go through still nullable, so the view decides what to
                // do when only some of them are present.
                view.setBorder(model.style?.borderWidth, model.style?.borderColor, model.style?.borderRadius)
            }
        }

        card?.let {
            // The card's look is fixed to highlight, elevated, no padding and primary, whatever
            // the model holds.
            it.setType(AndesCardType.HIGHLIGHT)
            it.setStyle(AndesCardStyle.ELEVATED)
            it.setPadding(AndesCardPadding.NONE)
            it.setHierarchy(AndesCardHierarchy.PRIMARY)
            it.setCardAction { listener?.onActionClick(model.action) }
        }
    }
}
