/*
 * Runs a tap-to-everything card flow. It initializes the shared container from a required CardForm
 * extra and asks the view model for tap data. When tteData arrives, the view model builds a card
 * information intent, which resultLauncher starts. A successful result is handed back with an
 * association action factory. The flow ends when cardResult emits or when the device is reported
 * unavailable.
 */
package com.quanerex.android.cardform.presentation.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.k
import androidx.activity.viewModels
import com.quanerex.android.cardform.CardForm
import com.quanerex.android.cardform.R
import com.quanerex.android.cardform.di.CardFormContainer
import com.quanerex.android.cardform.internal.CardFormTapToEverything
import com.quanerex.android.cardform.presentation.model.CardResult
import com.quanerex.android.cardform.presentation.model.TteData
import com.quanerex.android.cardform.presentation.viewmodel.tap.CardFormTapToEverythingViewModel
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.mobileactions.actions.association.AssociateCardByTteAction
import com.quanerex.android.mobileactions.actions.cardinfo.GetCardInformationByTteAction
import com.mercadopago.android.isp.point.mpoc.tte.model.TteParam

internal class CardFormTapToEverythingActivity : AbstractActivity() {
    private val viewModel: CardFormTapToEverythingViewModel by viewModels { TapToEverythingFactoryProvider(this) }

    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * AndroidX requires. RESULT_OK with null data is handled the same way as a cancel.
     */
    private val resultLauncher = registerForActivityResult(k()) {
        if (it.resultCode == RESULT_OK) {
            it.data?.let { intent ->
                handleResult(intent)
            } ?: viewModel.handleTteCanceled()
        } else {
            viewModel.handleTteCanceled()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cardform_tap_to_everything_activity)
        // Both the extras and the CardForm parcel are required. Missing extras raise
        // IllegalStateException, and a missing parcel causes a NullPointerException from !!.
        val extras = intent.extras ?: error("Card form extra should not be null")
        val cardForm: CardForm = extras.getParcelable(CARD_FORM_KEY)!!
        CardFormContainer.Provider.getInstance().initialize(this, cardForm)
        viewModel.trackInit()
        viewModel.errorMessage.observe(this, ::showCpMessage)
        viewModel.cardResult.observe(this, ::finishFlow)
        viewModel.tteData.observe(this, ::startTteByData)
        viewModel.getTteData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The container is shared through its provider, so it is cleared here after being
        // initialized in onCreate.
        CardFormContainer.Provider.getInstance().reset()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.storeInBundle(outState)
    }

    private fun startTteByData(tteData: TteData) {
        // When the view model returns null, no activity is launched.
        viewModel.generateTteGetCardInfoIntent(tteData, getCardInfoAction(), ::onDeviceNotAvailable)
            ?.let { resultLauncher.launch(it) }
    }

    /**
     * Passes the constructor as a factory, so the view model creates the action from its own
     * TteParam list.
     */
    private fun getCardInfoAction(): (List<TteParam>) -> GetCardInformationByTteAction =
        ::GetCardInformationByTteAction

    private fun getCardAssociationAction(): (List<TteParam>) -> AssociateCardByTteAction =
        ::AssociateCardByTteAction

    private fun onDeviceNotAvailable(message: String) {
        viewModel.handleTteTokenizeError(message)
        finish()
    }

    private fun handleResult(intent: Intent) =
        viewModel.handleTteResult(
            tte = intent,
            associationAction = getCardAssociationAction(),
            success = { viewModel.handleTteTokenizeSuccess(it) },
            error = { viewModel.handleTteTokenizeError(it) })

    private fun finishFlow(cardResult: CardResult) {
        setResult(RESULT_OK, viewModel.createResultIntent(cardResult))
        finish()
    }

    companion object {
        private const val CARD_FORM_KEY = "card_form"
        private const val CALLBACK_SUCCESS_KEY = "success_callback"

        /**
         * The parcel stored here under CARD_FORM_KEY is read back as a CardForm by onCreate.
         */
        fun createIntent(context: Context, cardFormTapToEverything: CardFormTapToEverything): Intent {
            val intent = Intent(context, CardFormTapToEverythingActivity::class.java)
            intent.putExtras(
                Bundle().apply {
                    putParcelable(CARD_FORM_KEY, cardFormTapToEverything)
                    putString(CALLBACK_SUCCESS_KEY, cardFormTapToEverything.callbackSuccess)
                },
            )
            return intent
        }
    }
}
