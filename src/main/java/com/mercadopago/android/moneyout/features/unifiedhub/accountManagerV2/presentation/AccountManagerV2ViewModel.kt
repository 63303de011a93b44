/*
 * Keeps the account manager screen state in a single StateFlow and fills it from two sources: a
 * use case whose flow is collected on the IO dispatcher, and a local use case read directly for
 * crowding text. init must be called to start both. Events go to the first bloc for the current
 * site that accepts them. Blocs write state through safeUpdateState, and exceptions they throw are
 * tracked instead of propagated.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.commons.site.SiteProvider
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import com.mercadopago.android.moneyout.commons.utils.trackException
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.blocs.AccountBloc
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.blocs.AccountBlocConfig
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.blocs.AccountsEvent
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.domain.models.AccountManagerV2Status
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.domain.usecases.LocalAccountUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.domain.usecases.ObserveAccountManagerUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class AccountManagerV2ViewModel(
    private val listenAccountsV2UseCase: ObserveAccountManagerUseCase = ObserveAccountManagerUseCase(),
    private val getAccountV2CrowdingTextUseCase: LocalAccountUseCase = LocalAccountUseCase(),
    private val dispatcher: ViewStateHolder = DefaultViewStateHolder(),
) : ViewModel() {
  /**
   * Single backing store; both crowdingText and state read from it.
   */
  private val _state = MutableStateFlow(AccountManagerV2Status())

  // Blocs available for the current site; other sites have none
  private val blocAccountManagerV2Factory: List<AccountBloc> =
      AccountBlocConfig().let { config ->
        when (SiteProvider.getInstance().siteId) {
          SiteId.MLA -> config.mlaBlocs
          SiteId.MLB -> config.mlbBlocs
          else -> emptyList()
        }
      }

  /**
   * Reads the current snapshot, so before init runs it returns the value from the default
   * AccountManagerV2Status().
   */
  val crowdingText: Map<String, String>
    get() = _state.value.crowdingText

  val state: StateFlow<AccountManagerV2Status> = _state

  /**
   * Each call starts a separate collector, so calling init twice leaves two collectors writing the
   * same field.
   */
  private fun handleAccountData(): Job =
      viewModelScope.launch(dispatcher.io) {
        listenAccountsV2UseCase()
            .collect { safeUpdateState { copy(accountManagerV2Response = it) } }
      }

  private fun handleCrowdinText() {
    _state.update { it.copy(crowdingText = getAccountV2CrowdingTextUseCase()) }
  }

  suspend fun safeUpdateState(newState: AccountManagerV2Status.() -> AccountManagerV2Status) {
    // Writes are moved to the main dispatcher because collectors and blocs run on IO; update
    // applies the lambda to the latest value.
    withContext(dispatcher.main) { _state.update(newState) }
  }

  fun init() {
    handleAccountData()
    // Runs synchronously on the caller's thread, not inside a coroutine.
    handleCrowdinText()
  }

  fun onEvent(
      accountManagerV2Event: AccountsEvent,
  ): Job =
      viewModelScope.launch(dispatcher.io) {
        // Only the first matching bloc runs, so list order decides. With no match, for example on
        // any site other than MLA or MLB, the event is dropped silently.
        val bloc =
            blocAccountManagerV2Factory.firstOrNull { it.canHandle(accountManagerV2Event) }
                ?: return@launch

        try {
          bloc.dispatch(accountManagerV2Event, ::safeUpdateState)
        } catch (e: Exception) {
          // State changes the bloc made before throwing are kept.
          trackException(e, bloc.tag, VIEW_MODEL_TAG)
        }
      }

  companion object {
    const val VIEW_MODEL_TAG = "AccountManagerV2ViewModel"
  }
}
