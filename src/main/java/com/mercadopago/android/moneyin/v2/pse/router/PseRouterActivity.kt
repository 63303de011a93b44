/*
 * Reads an amount, an origin and a bank id from the launching deep link or intent extras and sends
 * them to PseRouterViewModel as the initial event. The activity then reacts to two flows: UI
 * states, where idle shows the progress bar and an error shows a screen error through
 * ErrorReporter, and UI effects, where a redirect opens the given deep link. Both collectors are
 * started before the initial event is processed.
 */
package com.mercadopago.android.moneyin.v2.pse.router

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.mercadopago.android.moneyin.v2.commons.utils.openDeeplink
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.commons.MoneyInBaseActivity
import com.mercadopago.android.moneyin.v2.databinding.PseRouterBinding
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class PseRouterActivity : MoneyInBaseActivity() {

    /**
     * Scoped to the activity by viewModels(), so it survives configuration changes while the
     * activity is being recreated.
     */
    internal val viewModel: PseRouterViewModel by viewModels()
    internal val errorReporter by lazy { ErrorReporter() }

    internal var amount: Double = 0.0
    internal var from: String? = null
    internal var bankId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        val binding = PseRouterBinding.bind(
            layoutInflater.inflate(
                LayoutIds.moneyin_v2_activity_pse_router,
                contentView,
                false,
            ),
        )

        setContentView(binding.root)

        supportActionBar?.hide()

        // Values from the deep link take precedence; intent extras are the fallback.
        amount = intent.data?.getQueryParameter(AMOUNT_KEY)?.toDouble() ?: 0.0
        amount = this.intent.getDoubleExtra(AMOUNT_KEY, amount)

        // Here, unlike the amount, the query parameter wins and the extra is used only when the
        // parameter is absent.
        from = intent.data?.getQueryParameter(FROM_KEY) ?: this.intent.getStringExtra(FROM_KEY)
        bankId =
            intent.data?.getQueryParameter(BANK_ID_KEY) ?: this.intent.getStringExtra(BANK_ID_KEY)

        viewModel.uiStates().onEach { uiState ->
            when (uiState) {
                PseRouterUiState.IdleUiState -> {
                    showProgressBar()
                }
                is PseRouterUiState.ShowErrorUiState -> {
                    // With no content view, no error screen is shown, but the progress bar is
                    // still hidden.
                    contentView?.let {
                        errorReporter.showScreenError(
                            view = it,
                            screenName = PseRouterActivity::class.java.simpleName,
                            errorId = uiState.code,
                            throwable = uiState.error,
                            operations = PseRouterAction(this, 0),
                        )
                    }
                    hideProgressBar()
                }
            }
        }.launchIn(lifecycleScope)

        viewModel.uiEffect().onEach { uiEffect ->
            when (uiEffect) {
                is PseRouterUiEffect.RedirectUiEffect -> {
                    openDeeplink(this, uiEffect.url, PseRouterAction(this, 1), PseRouterErrorHandler(this))
                }
            }
        }.launchIn(lifecycleScope)

        val initialEvent = PseRouterUiEvent.InitialUiEvent(
            from = from,
            amount = amount,
            bankId = bankId,
        )

        // Runs in a coroutine because processUiEvent is called from a suspending context; the
        // state and effect collectors above are already launched.
        lifecycleScope.launch {
            viewModel.processUiEvent(initialEvent)
        }
    }

    /**
     * Each key names both the deep-link query parameter and the intent extra.
     */
    companion object {
        private const val AMOUNT_KEY = "amount"
        private const val FROM_KEY = "from"
        private const val BANK_ID_KEY = "bank_id"
    }
}
