package com.mercadopago.payment.flow.fcu.module.promotion.presenters

import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.module.promotion.analytics.AcceptedCardsTracker
import com.mercadopago.payment.flow.fcu.module.promotion.model.AcceptedCardData
import com.mercadopago.payment.flow.fcu.module.promotion.model.AcceptedCardsManager
import com.mercadopago.payment.flow.fcu.module.promotion.views.AcceptedCardsHelper
import com.mercadopago.payment.flow.fcu.module.promotion.views.AcceptedCardsMvpView
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult
import kotlinx.coroutines.launch

/**
 * Loads the cards the seller's reader accepts and shows them split into debit and credit. The
 * cards come from the accepted cards service; a site-specific subclass may take them from
 * elsewhere. With an AcceptedCardsHelper (the site variants) the site's FAQ link is shown under
 * the lists.
 */
open class AcceptedCardsPresenter @JvmOverloads constructor(
    val acceptedCardsManager: AcceptedCardsManager,
    val analytics: AcceptedCardsTracker,
    val acceptedCardsHelper: AcceptedCardsHelper? = null
) : MvpPointPresenter<AcceptedCardsMvpView>() {

    enum class UiSates {
        SHOW_PROGRESS,
        HIDE_PROGRESS,
        SHOW_SHIELD
    }

    override fun attachView(view: AcceptedCardsMvpView) {
        super.attachView(view)
        getAcceptedCards()
        acceptedCardsHelper?.let {
            view.setupFaqLinkView(it.mlmFaqLinkLabel, it.mlmAcceptedCardsFaqLink)
        }
    }

    /**
     * Also the refresh button's action, so it can run again after an error.
     */
    open fun getAcceptedCards() {
        runView { updateUi(UiSates.SHOW_PROGRESS) }
        scope.launch {
            when (val result = acceptedCardsManager.getAcceptedCards()) {
                is ApiResult.Success -> {
                    @Suppress("UNCHECKED_CAST")
                    onAcceptedCardsLoaded(result.data as List<AcceptedCardData>? ?: emptyList())
                }
                is ApiResult.Error -> onAcceptedCardsError(result.error)
            }
        }
    }

    /**
     * Stores the cards and shows them; with no debit or credit card among them the lists are
     * hidden.
     */
    open fun onAcceptedCardsLoaded(cards: List<AcceptedCardData>) {
        acceptedCardsManager.setAcceptedCards(cards)
        runView {
            updateUi(UiSates.HIDE_PROGRESS)
            if (acceptedCardsManager.hasAcceptedCards(cards)) {
                showAcceptedCards(
                    acceptedCardsManager.getAcceptedDebitCards(),
                    acceptedCardsManager.getAcceptedCreditCards(),
                    false
                )
            } else {
                updateUi(UiSates.SHOW_SHIELD)
            }
        }
    }

    open fun onAcceptedCardsError(error: PointApiError) {
        runView {
            updateUi(UiSates.HIDE_PROGRESS)
            showRefreshLayout()
        }
    }

    /**
     * Tracks the cards loaded so far; before the first load both lists are empty.
     */
    fun trackAcceptedCardsView() {
        analytics.trackAcceptedCardsView(
            acceptedCardsManager.getAcceptedCreditCards(),
            acceptedCardsManager.getAcceptedDebitCards()
        ).trackView()
    }
}
