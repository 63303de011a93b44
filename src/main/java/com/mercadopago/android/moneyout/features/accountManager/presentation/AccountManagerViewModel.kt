/*
 * Keeps the account manager screen state in a StateFlow and fills it from two sources. One is a
 * long-running collection of the accounts flow, started by init. The other is a bloc that the
 * router picks for each event. Blocs and the accounts flow run on the io dispatcher, but every
 * state change goes through safeUpdateState, which moves to the main dispatcher. Each init call
 * starts one more collection, so it should be called once per screen.
 */
package com.mercadopago.android.moneyout.features.accountManager.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import com.mercadopago.android.moneyout.commons.utils.trackException
import com.mercadopago.android.moneyout.features.accountManager.di.AccountManagerBlocModule
import com.mercadopago.android.moneyout.features.accountManager.domain.models.AccountManagerState
import com.mercadopago.android.moneyout.features.accountManager.domain.usecases.ListenAccountsUseCase
import com.mercadopago.android.moneyout.features.accountManager.domain.usecases.LocalAccountManagerUseCase
import com.mercadopago.android.moneyout.features.accountManager.presentation.blocs.AccountsManagerBlocRouter
import com.mercadopago.android.moneyout.features.accountManager.presentation.blocs.AccountsManagerEvent
import com.mercadopago.android.moneyout.utils.baseBloc.FactoryType
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

internal class AccountManagerViewModel(
    private val listenAccountsUseCase: ListenAccountsUseCase,
    private val getAccountCrowdingTextUseCase: LocalAccountManagerUseCase,
    private val dispatcher: ViewStateHolder
) : ViewModel() {

    private val _state = MutableStateFlow(AccountManagerState())
    /**
     * Reads the latest state snapshot, so it holds the text only after init has run.
     */
    val crowdingText get() = state.value.crowdingText

    val module = AccountManagerBlocModule()
    /**
     * The cast assumes the factory returns an AccountsManagerBlocRouter. Any other type throws
     * while the view model is being built.
     */
    private val factory = module.accountManagerBlocFactory.create() as AccountsManagerBlocRouter
    val state: StateFlow<AccountManagerState> get() = _state

    fun init() {
        handleAccountData()
        handleCrowdinText()
    }

    /**
     * The collection lives in viewModelScope until the view model is cleared. Each emission
     * replaces only accountsManager.
     */
    private fun handleAccountData() = viewModelScope.launch(dispatcher.io) {
        listenAccountsUseCase.accountsFlow().collect { res ->
            safeUpdateState { copy(accountsManager = res) }
        }
    }

    private fun handleCrowdinText() {
        // Runs on the caller's thread, unlike the accounts collection.
        _state.update { it.copy(crowdingText = getAccountCrowdingTextUseCase.crowdingText()) }
    }

    /**
     * update may rerun the reducer when another update races it, so reducers passed here should
     * have no side effects.
     */
    private suspend fun safeUpdateState(newState: AccountManagerState.() -> AccountManagerState) = withContext(dispatcher.main) {
        _state.update { currentState ->
            currentState.newState()
        }
    }

    /**
     * An event with no matching bloc is dropped. The bloc gets a callback it may call any number
     * of times to reduce state.
     */
    fun onEvent(accountManagerEvent: AccountsManagerEvent) = viewModelScope.launch(dispatcher.io) {
        factory.findHandler(accountManagerEvent, FactoryType.BASE)?.let { bloc ->
            try {
                bloc.run(accountManagerEvent) { caseDispatch: (AccountManagerState.() -> AccountManagerState) ->
                    safeUpdateState(
                        caseDispatch
                    )
                }
            } catch (e: Exception) {
                // A bloc exception is tracked under the bloc name and this tag instead of being
                // rethrown, so the last state stays in place.
                e.trackException(bloc.name, VIEW_MODEL_TAG)
            }
        }
    }

    companion object {
        const val VIEW_MODEL_TAG = "MLA:AccountManagerViewModel"
    }
}
