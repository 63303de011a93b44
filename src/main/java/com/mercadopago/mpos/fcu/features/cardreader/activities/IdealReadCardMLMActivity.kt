/*
 * Replaces back handling on the card-reading screen. Pressing back clears the stored last amount,
 * sends the flow to another step and dispatches a matching view action through the presenter.
 */
package com.mercadopago.mpos.fcu.features.cardreader.activities

import androidx.activity.OnBackPressedCallback
import com.mercadopago.mpos.fcu.features.cardreader.commons.CardReaderViewAction
import com.mercadopago.mpos.fcu.features.cardreader.ideal.IdealReadCardActivity
import com.mercadopago.mpos.fcu.features.cardreader.ideal.presenters.IdealReadCardMLMPresenter
import com.mercadopago.payment.flow.fcu.core.repositories.impls.LastAmountRepositoryImpl

class IdealReadCardMLMActivity : IdealReadCardActivity() {
    /**
     * Created enabled, so it handles back presses as soon as it is registered.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val presenter = this@IdealReadCardMLMActivity.presenter as IdealReadCardMLMPresenter
            (presenter.catalogRepository as LastAmountRepositoryImpl).setLastAmount(null)
            presenter.flowManager.navigateTo(3, null)
            presenter.runView(CardReaderViewAction(3))
        }
    }

    override fun getOnBackPressedCallback(): OnBackPressedCallback = backPressedCallback
}
