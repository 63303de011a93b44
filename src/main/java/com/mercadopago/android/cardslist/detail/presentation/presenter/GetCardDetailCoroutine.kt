/*
 * Loads one card's details through the presenter's detail service, stores them on the presenter
 * and fills the card detail activity with them. On success it clears loading and queues the delete
 * modal icon for preloading. It then sets the toolbar title, draws the card with its masked
 * number, name, expiry and colours, and shows any actions. On failure it shows the shared error
 * screen over the content view, with a retry callback. The delete flow reads the cardDetail stored
 * here and goes no further without it.
 */
package com.mercadopago.android.cardslist.detail.presentation.presenter

import android.graphics.Color
import android.view.ViewGroup
import com.dalleza.android.carddrawer.model.CardDrawerView
import com.quanerex.android.on.demand.resources.core.b
import com.mercadopago.android.cardslist.CardsListDimens
import com.mercadopago.android.cardslist.CardsListIds
import com.mercadopago.android.cardslist.commons.core.utils.CardListResult
import com.mercadopago.android.cardslist.commons.core.utils.tracking.ErrorTracker
import com.mercadopago.android.cardslist.commons.error.ErrorHandler
import com.mercadopago.android.cardslist.detail.core.domain.models.CardDetailModel
import com.mercadopago.android.cardslist.detail.presentation.carddrawer.CardDrawerMapper
import com.mercadopago.android.cardslist.detail.presentation.view.CardDetailActivity

internal class GetCardDetailCoroutine(
    private val presenter: CardDetailPresenter,
) {

    suspend fun execute() {
        // Read from the presenter when execute runs, so it uses whatever id the presenter holds at
        // that moment.
        val cardId = presenter.cardId
        when (val result = presenter.cardDetailAction.service.getCardDetail(cardId)) {
            is CardListResult.CardResultSuccess<*> -> {
                // Stored before the view check, so the presenter keeps the detail even when no
                // view is attached.
                presenter.cardDetail = result.value as CardDetailModel?
                presenter.view?.let { baseView ->
                    val cardDetail = presenter.cardDetail ?: return
                    val detailActivity = baseView as CardDetailActivity
                    detailActivity.hideLoading()

                    // Holds at most the one delete modal icon, and is empty when the modal or its
                    // icon is missing.
                    val icons = mutableListOf<String>()
                    presenter.cardDetail?.deleteModal?.icon?.let { icons.add(it) }
                    // Preload the delete modal icon
                    val downloader = b.c()
                    downloader.a = downloader.a.g(icons) as com.quanerex.android.on.demand.resources.core.builder.b
                    downloader.b()

                    val card = cardDetail.card
                    detailActivity.supportActionBar?.E(cardDetail.navTitle)

                    val cardDrawerView =
                        detailActivity.findViewById<CardDrawerView>(CardsListIds.detailCardDrawer)
                    cardDrawerView.card.name = card.name
                    cardDrawerView.card.expiration = card.expirationDate

                    cardDrawerView.setBehaviour(1)
                    cardDrawerView.setInternalPadding(
                            cardDrawerView.context.resources.getDimension(CardsListDimens.cards_list_0_0m)
                            .toInt()
                    )

                    // With a design, the number length comes from its pattern and the text colour
                    // from its font colour; Color.parseColor throws if fontColor is not a colour
                    // it can parse.
                    card.cardDesign?.let {
                        // Left-pads the last four digits with asterisks; for example, if
                        // patternLength returns 16, "1234" becomes twelve asterisks followed by
                        // 1234, and a length of 4 or less leaves the digits unchanged.
                        cardDrawerView.card.number =
                            card.lastFourDigits.padStart(
                                CardDetailActivity.patternLength(it.pattern),
                                '*'
                            )
                        cardDrawerView.setCardTextColor(it.fontType, Color.parseColor(it.fontColor))
                    } ?: run {
                        // Without a design only the default pattern length is applied, and the
                        // text colour is not set.
                        cardDrawerView.card.number =
                            card.lastFourDigits.padStart(
                                CardDetailActivity.patternLength(CardDetailActivity.DEFAULT_PATTERN),
                                '*'
                            )
                    }

                    cardDrawerView.s(CardDrawerMapper(card))

                    // Actions are shown only when the detail carries them.
                    cardDetail.action?.let {
                        detailActivity.showActions(it)
                    }
                }
            }
            is CardListResult.CardResultError -> {
                val error = result.error
                // Passes 0 here, where the delete flow passes 1.
                val callback = CardDetailRetryCallback(0, presenter)
                presenter.view?.let {
                    val detailActivity = (presenter.view as CardDetailActivity)
                    detailActivity.hideLoading()
                    // The error screen is drawn over the activity's content view, if there is one
                    if (detailActivity.window.decorView.findViewById<ViewGroup>(android.R.id.content) != null) {
                        ErrorHandler.show(
                            detailActivity.window.decorView.findViewById<ViewGroup>(android.R.id.content)!!,
                            error,
                            detailActivity.javaClass.simpleName,
                            { callback.invoke() }
                        )
                        // Tracking runs only when the error screen was actually shown.
                        ErrorTracker.track(detailActivity, detailActivity.getScreenName())
                    }
                }
            }
        }
    }
}
