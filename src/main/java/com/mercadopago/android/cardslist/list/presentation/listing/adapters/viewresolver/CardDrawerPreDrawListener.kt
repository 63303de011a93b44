/*
 * Fills a medium card drawer view from a CardModel once, just before the view is first drawn. The
 * listener is registered on the view's tree observer. On its first pre-draw callback it builds a
 * drawer model and sets the name, the masked number, behaviour, arrow, padding, text colors and an
 * optional bottom label. It then unregisters itself, so later frames leave these values alone.
 */
package com.mercadopago.android.cardslist.list.presentation.listing.adapters.viewresolver

import android.content.Context
import android.graphics.Color
import android.view.ViewTreeObserver
import com.dalleza.android.carddrawer.model.CardDrawerViewMedium
import com.mercadopago.android.cardslist.CardsListIds
import com.mercadopago.android.cardslist.R
import com.mercadopago.android.cardslist.list.core.domain.CardModel
import com.mercadopago.android.cardslist.list.presentation.listing.carddrawer.CardModelDrawer
import unnamed.ToStringHelper

class CardDrawerPreDrawListener(
    val cardDrawerView: CardDrawerViewMedium,
    val cardModel: CardModel,
    val context: Context,
    val resolverLimits: ResolverLimits,
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        val cardDrawerModel = CardModelDrawer(cardModel, context)

        cardDrawerView.s(cardDrawerModel)
        cardDrawerView.card.name = cardModel.name
        // A null lastFourDigits leaves the number null; otherwise the digits are left-padded with
        // '*'.
        cardDrawerView.card.number = cardModel.lastFourDigits
            ?.padStart(
                cardModel.cardDesign?.pattern
                    ?.run {
                        if (size > 1) {
                            // The padded length is the pattern's second entry plus its
                            // second-to-last entry, so pattern [4,4,4,4] gives 8 and "1234"
                            // becomes "****1234"; a null pattern or one with fewer than two
                            // entries uses the default length instead.
                            this[1] + this[size - 2]
                        } else {
                            ResolverLimits.defaultValue
                        }
                    } ?: ResolverLimits.defaultValue,
                '*',
            )
        cardDrawerView.behaviour = 1
        cardDrawerView.isArrowEnabled = true
        // getDimension returns pixels as a float; toInt drops the fraction.
        val internalPadding = context.let {
            it.resources.getDimension(R.dimen.cards_list_0_0m)
        }.toInt()
        cardDrawerView.internalPadding = internalPadding

        // The font type falls back to "light" when the design gives none.
        cardDrawerView.setCardTextColor(
            cardModel
                .cardDesign
                ?.fontType
                ?: "light",
            Color.parseColor(cardModel.cardDesign?.fontColor),
        )

        cardModel.bottomLabel?.let {
            cardDrawerView.findViewById<CardDrawerViewMedium>(CardsListIds.cardDrawerViewUI).setBottomLabel(it)
            cardDrawerView.findViewById<CardDrawerViewMedium>(CardsListIds.cardDrawerViewUI).v()
        }

        cardDrawerView.viewTreeObserver.removeOnPreDrawListener(this)
        // Returning false cancels this frame, so the next pass draws the view with the values set
        // above.
        return false
    }
}
