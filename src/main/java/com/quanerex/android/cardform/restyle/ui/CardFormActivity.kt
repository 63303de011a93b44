/*
 * Hosts the card-form Compose screen and turns its view model's one-off effects into Android
 * navigation and results. View renders the state, and onEffect handles effects. On success it
 * builds the result intent, returns it to the caller and publishes the result on the event bus. On
 * error it launches the feedback screen, whose outcome then closes this activity after a short
 * delay. Back navigation publishes a cancel error unless CardFormHelper reports a result was
 * already sent.
 */
package com.quanerex.android.cardform.restyle.ui

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.cardform.CardForm
import com.quanerex.android.cardform.presentation.helpers.CardFormHelper
import com.quanerex.android.cardform.restyle.viewmodel.CardFormScreenState
import com.quanerex.android.cardform.restyle.viewmodel.CardFormUiEffect
import com.quanerex.android.cardform.restyle.viewmodel.CardFormViewModel
import com.quanerex.android.ccapcommons.extensions.hideActivityKeyboard
import com.quanerex.android.ccapcommons.extensions.isValidUrl
import com.quanerex.android.ccapcommons.extensions.openUrl
import com.quanerex.android.ccapcommons.extensions.toggleActivityKeyboard
import com.quanerex.android.mobileactions.actions.registration.CardResultEventBusHandler
import com.quanerex.android.mp3.common.architecture.FujiActivity
import com.quanerex.android.mp3.common.architecture.FujiViewModelFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class CardFormActivity : FujiActivity<CardFormScreenState, CardFormUiEffect>() {

    override val team = "CF"

    override val screen = "CardForm"

    override val viewModel by viewModels<CardFormViewModel>(
        factoryProducer = { FujiViewModelFactory { CardFormViewModel() } },
    )

    /**
     * Registered in a field initializer, so it exists before the activity is started, as the
     * result API requires.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            when (result.resultCode) {
                // OK closes this screen after 300 ms and cancel after 200 ms; any other result
                // code leaves it open.
                Activity.RESULT_OK -> scheduleFinish(300L)
                Activity.RESULT_CANCELED -> scheduleFinish(200L)
            }
        }

    override fun onBackPressed() {
        if (!CardFormHelper.isResultSent) {
            CardResultEventBusHandler.publishError("user cancel action")
        }
        super.onBackPressed()
    }

    override fun onEffect(effect: CardFormUiEffect) {
        when (effect) {
            is CardFormUiEffect.SendResult -> {
                val result = effect.result
                // The launching intent must carry a "card_form" parcelable; without it the
                // non-null assertion throws here.
                val cardForm: CardForm = intent.extras?.getParcelable<CardForm>("card_form")!!
                // The success callback is opened only when it passes isValidUrl; otherwise it is
                // skipped.
                cardForm.callbackSuccess
                    .takeIf { isValidUrl(it) }
                    ?.let { openUrl(it) }
                // The caller reads these extras from the OK result, so changing a key breaks it.
                Intent().apply {
                    putExtra("associated_card_id", result.cardId)
                    putExtra("associated_bin", result.bin)
                    putExtra("associated_payment_type", result.paymentType)
                    putExtra("result_last_four_digits_key", result.lastFourDigits)
                    putParcelableArrayListExtra(
                        "result_payment_methods_key",
                        ArrayList(result.paymentMethods),
                    )
                    putExtra("result_card_token_key", result.cardToken)
                    putExtra("result_payment_method_key", result.paymentMethod)
                    putExtra("result_security_code_properties_key", result.securityCodeProperties)
                    putExtra("result_issuer_key", result.issuer)
                }.also { intent ->
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
                // Still runs after finish(), because finish() only schedules closing and does not
                // return from this method.
                CardResultEventBusHandler.publishResult(result)
            }

            is CardFormUiEffect.SendToFeedbackScreen -> {
                val errorUI = effect.errorUI
                // Started through resultLauncher so the feedback screen's result code decides when
                // this activity finishes.
                Intent(this, CardFormFeedbackScreenActivity::class.java).apply {
                    putExtra("ERROR_TYPE_EXTRA", errorUI.errorType)
                    putExtra("ERROR_CAUSE_EXTRA", errorUI.errorCause)
                    putExtra("ERROR_CONTENT_EXTRA", errorUI.errorContent)
                }.let { resultLauncher.launch(it) }
            }

            is CardFormUiEffect.CloseNavigation -> hideActivityKeyboard()
            is CardFormUiEffect.StartNavigation -> toggleActivityKeyboard()
        }
    }

    @Composable
    override fun View(
        paddingValues: PaddingValues,
        state: CardFormScreenState,
    ) {
        CardFormView(
            state,
            viewModel,
        )
    }

    private fun scheduleFinish(delayMillis: Long) {
        // Tied to lifecycleScope, so if the activity is destroyed before the delay ends, the
        // coroutine is cancelled and finish() is not called.
        lifecycleScope.launch {
            delay(delayMillis)
            finish()
        }
    }

    companion object
}
