/*
 * Routes account selector events to a handler chosen by the bloc factory for this view model's
 * FactoryType, and exposes the resulting screen state as a read-only StateFlow. Each event is
 * handled in a coroutine on the io dispatcher, and the handler reports state changes through a
 * callback that switches to the main dispatcher.
 */
package com.mercadopago.android.moneyout.features.accountSelector.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import com.mercadopago.android.moneyout.commons.utils.trackException
import com.mercadopago.android.moneyout.features.accountSelector.di.AccountSelectorBlocModule
import com.mercadopago.android.moneyout.features.accountSelector.domain.AccountSelectorEvent
import com.mercadopago.android.moneyout.features.accountSelector.presentation.bloc.AccountSelectorBloc
import com.mercadopago.android.moneyout.utils.baseBloc.FactoryType
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class AccountSelectorViewModel(
    private val type: FactoryType,
    private val dispatcher: ViewStateHolder
) : ViewModel() {
    /**
     * Starts from a default AccountSelectorState; only safeUpdateState writes to it.
     */
    private val _state = MutableStateFlow(AccountSelectorState())
    val state: StateFlow<AccountSelectorState> get() = _state
    val module = AccountSelectorBlocModule()
    /**
     * Obtained once at construction, so every event goes through the same factory.
     */
    private val factory: AccountSelectorBloc = module.accountSelectorBlocFactory.get()

    // State updates always run on the main dispatcher.
    private suspend fun safeUpdateState(newState: (AccountSelectorState) -> AccountSelectorState) {
        withContext(dispatcher.main) {
            _state.update(newState)
        }
    }

    /**
     * The returned Job lets callers wait for or cancel handling; events with no handler for this
     * type do nothing.
     */
    fun onEvent(event: AccountSelectorEvent): Job {
        return viewModelScope.launch(dispatcher.io) {
            val bloc = factory.findHandler(event, type) ?: return@launch
            try {
                // The handler gets safeUpdateState as its way to change state, so its updates run
                // on the main dispatcher even though it runs on io.
                bloc.run(event, ::safeUpdateState)
            } catch (e: Exception) {
                // Handler failures are caught and tracked with the handler's name, not rethrown.
                trackException(e, bloc.name, VIEW_MODEL_TAG)
            }
        }
    }

    companion object {
        private const val VIEW_MODEL_TAG = "AccountSelectorViewModel"
    }
}
