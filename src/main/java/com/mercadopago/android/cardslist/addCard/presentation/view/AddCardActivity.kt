/*
 * Launches a card form as soon as the screen is created and closes itself once that form returns a
 * result. onCreate starts the form only when a site id is available, tagging the launch with a
 * fixed request code. onActivityResult matches that code, records analytics and tracking events
 * for success or any other result code, notifies the presenter, and finishes the activity. Results
 * with other codes go to the base class.
 */
package com.mercadopago.android.cardslist.addCard.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.mercadopago.android.cardslist.commons.core.utils.tracking.trackAnalyticsEvent
import com.mercadopago.android.cardslist.commons.core.utils.tracking.trackEvent
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.cardform.CardForm
import com.quanerex.android.uicomponents.mvp.MvpPresenter
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.android.cardslist.addCard.presentation.presenter.AddCardPresenter
import com.mercadopago.android.cardslist.commons.presentation.base.view.BaseActivity

class AddCardActivity : BaseActivity<Any, AddCardPresenter>(), MvpView {

    override val screenPath: String
        get() = "/wallet/cards/add-card"

    companion object {
        /**
         * Links the launch in onCreate to the check in onActivityResult; if the two differ, the
         * form's result falls through to super.
         */
        private const val ADD_CARD_REQUEST_CODE = 518
    }

    override fun getMvpView(): MvpView {
        return this
    }

    override fun createPresenter(): MvpPresenter<*> {
        return AddCardPresenter()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == ADD_CARD_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                this.trackAnalyticsEvent("ADD_CARD/SUCCESS", "WALLET_CARDS_LISTING")
                trackEvent("/wallet/cards/add_card/success", null)
                // Only the success branch attaches the view before calling the presenter; the
                // failure branch calls trackAddCardFailed without attaching it.
                presenter.attachView(this)
                presenter.trackAddCardSuccess(this)
                finish()
            } else {
                this.trackAnalyticsEvent("ADD_CARD/FAIL", "WALLET_CARDS_LISTING")
                presenter.trackAddCardFailed(this)
                finish()
                trackEvent("/wallet/cards/add_card/failed", null)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With a null site id no form starts, and nothing here calls finish.
        AuthenticationFacade.getSiteId()?.let {
            val cardForm = CardForm(
                CardForm.Config.create(
                    "/card_association",
                    ""
                ).apply {
                    requireAssociation = true
                    // The id is lowercased first, so "MLA" and "mla" both give false.
                    notMla = it.lowercase() != "mla"
                    showLabel = true
                })
            cardForm.start(
                this,
                ADD_CARD_REQUEST_CODE
            )
        }
    }
}
