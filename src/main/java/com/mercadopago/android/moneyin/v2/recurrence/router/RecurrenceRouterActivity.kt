/*
 * Reads an account id and an external account id from the launching intent, stores them in
 * RecurrencePreferences, and passes them to the view model as the initial event. The activity
 * collects the view model's state and effect flows and renders them: a progress bar while idle, an
 * error screen on failure, and deeplink navigation for redirects. Both collectors start before the
 * initial event is sent, so the first result is rendered.
 */
package com.mercadopago.android.moneyin.v2.recurrence.router

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.mercadopago.android.moneyin.v2.commons.utils.openDeeplink
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.commons.MoneyInBaseActivity
import com.mercadopago.android.moneyin.v2.databinding.RecurrenceRouterBinding
import com.mercadopago.android.moneyin.v2.recurrence.commons.RecurrencePreferences
import com.mercadopago.android.moneyin.v2.recurrence.receipt.ReceiptDependencyProvider
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber

class RecurrenceRouterActivity : MoneyInBaseActivity() {

    lateinit var binding: RecurrenceRouterBinding

    var accountId: String? = null
    var externalAccountId: String? = null

    val viewModel: RecurrenceRouteViewModel by viewModels()

    /**
     * Built on first use, so the dependency provider is only invoked once an error or a failed
     * deeplink has to be shown.
     */
    private val errorReporter: ErrorReporter by lazy {
        ReceiptDependencyProvider(15).invoke() as ErrorReporter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = RecurrenceRouterBinding.bind(
            layoutInflater.inflate(
                LayoutIds.moneyin_v2_activity_recurrence_router,
                contentView,
                false
            )
        )
        setContentView(binding.root)
        supportActionBar?.hide()

        // Clearing runs before init and before the ids are written, so the values stored below are
        // not wiped by it.
        RecurrencePreferences.clear(true)
        RecurrencePreferences.init(this)
        // An intent extra wins over the deeplink query parameter of the same name. If both are
        // absent the field stays null and nothing is stored.
        accountId = intent.getStringExtra("account_id") ?: intent.data?.getQueryParameter("account_id")
        // Inside run, this is the id string. It is written both as a stored preference and as an
        // in-memory field.
        accountId?.run {
            RecurrencePreferences.putPreference(this, "preselected_account_id")
            RecurrencePreferences.preselectedAccountId = this
        }
        externalAccountId = intent.getStringExtra("external_account_id") ?: intent.data?.getQueryParameter("external_account_id")
        externalAccountId?.run {
            RecurrencePreferences.putPreference(this, "preselected_external_account_id")
            RecurrencePreferences.externalAccountId = this
        }
        // The collector lives in lifecycleScope, so it stops when the activity is destroyed.
        viewModel.uiStates()
            .onEach { state -> state.render() }
            .launchIn(lifecycleScope)

        viewModel.uiEffect()
            .onEach { effect -> effect.render() }
            .launchIn(lifecycleScope)

        initializeUseCase()
    }

    /**
     * Idle hides the error container so that an earlier error screen does not stay over the
     * progress bar.
     */
    private fun RecurrenceRouteUiState.render() {
        return when (this) {
            RecurrenceRouteUiState.Idle -> {
                showProgressBar()
                binding.errorViewContainer.visibility = View.GONE
            }
            is RecurrenceRouteUiState.ShowErrorUiState -> {
                // The reporter fills the container before it is made visible.
                hideProgressBar()
                errorReporter.showScreenError(
                    binding.errorViewContainer,
                    code,
                    "RecurrenceRouterActivity",
                    error,
                    RouterAction(this@RecurrenceRouterActivity, 0)
                )
                binding.errorViewContainer.visibility = View.VISIBLE
            }
        }
    }

    private fun UiEffect.render() {

        return when (this) {
            is UiEffect.RedirectUiEffect ->  openDeeplink(
                this@RecurrenceRouterActivity,
                url,
                RouterAction(this@RecurrenceRouterActivity, 1),
                { error: Throwable, _: String ->
                    contentView?.let {
                        // The error is only shown when contentView is non-null. It uses the
                        // deeplink error code and the failing url.
                        errorReporter.showError(
                            it,
                            ApiErrorNumber.DEEPLINK_ERROR_CODE.value,
                            "RecurrenceRouterActivity",
                            error,
                            url
                        )
                    }
                }
            )
        }
    }

    /**
     * Sends the ids read in onCreate, either of which may be null, from a coroutine tied to the
     * activity lifecycle.
     */
    private fun initializeUseCase() {
        lifecycleScope.launch {
            viewModel.processUiEvent(RecurrenceRouteUiEvent.InitialUiEvent(accountId, externalAccountId))
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
