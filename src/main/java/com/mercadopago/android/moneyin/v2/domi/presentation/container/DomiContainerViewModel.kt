/*
 * Drives a single-container screen flow for the "/recurrence_mlm/" deeplink paths. Incoming UI
 * events are mapped to screen states, which are pushed on a back stack and published through a
 * StateFlow. One-off actions such as leaving, navigating or showing an error go out through a
 * SharedFlow of effects. The current state and the back stack are written to the SavedStateHandle
 * so a recreated view model resumes where it was. Back presses pop the stack, with extra rules for
 * the hub, cap check and add account flows, and the router path asks the remote data source where
 * to go next.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.container

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeepLinkParams
import com.mercadopago.android.moneyin.v2.domi.data.DomiDataContract
import com.mercadopago.android.moneyin.v2.domi.data.DomiRepositoryImpl
import com.mercadopago.android.moneyin.v2.domi.data.local.DomiLocalDataSourceImpl
import com.mercadopago.android.moneyin.v2.domi.data.remote.DomiRemoteDataSourceImpl
import com.mercadopago.android.moneyin.v2.domi.presentation.container.DomiContainerUiEffect.BackUiEffect
import com.mercadopago.android.moneyin.v2.domi.presentation.container.DomiContainerUiEffect.DisplayNavigationErrorUiEffect
import com.mercadopago.android.moneyin.v2.domi.presentation.container.DomiContainerUiEffect.NavigateToDeeplinkUiEffect
import com.mercadopago.android.moneyin.v2.domi.presentation.container.DomiContainerUiEffect.RedirectUiEffect
import com.mercadopago.android.moneyin.v2.domi.presentation.container.DomiContainerUiEvent.GoToDeeplinkFragmentUiEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.container.DomiContainerUiEvent.GoToDeeplinkUiEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.container.DomiContainerUiEvent.NavigateDeeplinkFailedUiEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.container.DomiContainerUiEvent.RecreatedViewUiEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.container.DomiContainerUiEvent.RedirectDeeplinkFailedUiEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.container.DomiContainerUiEvent.RedirectFragmentUiEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.container.DomiContainerUiEvent.RetryGoToDeeplinkUiEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.container.DomiContainerUiState.ShowAccountsUiState
import com.mercadopago.android.moneyin.v2.domi.presentation.container.DomiContainerUiState.ShowAccountsV2UiState
import com.mercadopago.android.moneyin.v2.domi.presentation.container.DomiContainerUiState.ShowAddAccountUiState
import com.mercadopago.android.moneyin.v2.domi.presentation.container.DomiContainerUiState.ShowCalculatorUiState
import com.mercadopago.android.moneyin.v2.domi.presentation.container.DomiContainerUiState.ShowCalculatorV2UiState
import com.mercadopago.android.moneyin.v2.domi.presentation.container.DomiContainerUiState.ShowCapCheckUiState
import com.mercadopago.android.moneyin.v2.domi.presentation.container.DomiContainerUiState.ShowDeleteAccountsUiState
import com.mercadopago.android.moneyin.v2.domi.presentation.container.DomiContainerUiState.ShowDetailUiState
import com.mercadopago.android.moneyin.v2.domi.presentation.container.DomiContainerUiState.ShowErrorUiState
import com.mercadopago.android.moneyin.v2.domi.presentation.container.DomiContainerUiState.ShowFeedbackUiState
import com.mercadopago.android.moneyin.v2.domi.presentation.container.DomiContainerUiState.ShowFortnightlyUiState
import com.mercadopago.android.moneyin.v2.domi.presentation.container.DomiContainerUiState.ShowFrequenciesUiState
import com.mercadopago.android.moneyin.v2.domi.presentation.container.DomiContainerUiState.ShowHubUiState
import com.mercadopago.android.moneyin.v2.domi.presentation.container.DomiContainerUiState.ShowLoadingUiState
import com.mercadopago.android.moneyin.v2.domi.presentation.container.DomiContainerUiState.ShowMonthlyUiState
import com.mercadopago.android.moneyin.v2.domi.presentation.container.DomiContainerUiState.ShowOnboardingUiState
import com.mercadopago.android.moneyin.v2.domi.presentation.container.DomiContainerUiState.ShowOtherFortnightlyUiState
import com.mercadopago.android.moneyin.v2.domi.presentation.container.DomiContainerUiState.ShowReviewAndConfirmUiState
import com.mercadopago.android.moneyin.v2.domi.presentation.container.DomiContainerUiState.ShowUniqueUiState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The repository must be a DomiRepositoryImpl whose sources are DomiRemoteDataSourceImpl and
 * DomiLocalDataSourceImpl, because the router and preference helpers below cast down to those
 * concrete types.
 */
internal class DomiContainerViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repository: DomiDataContract
) : ViewModel() {

    /**
     * A restored state is shown again after recreation; on a fresh start the screen begins in
     * loading until a deeplink event arrives.
     */
    private val initialUiState = savedStateHandle.get<DomiContainerUiState>(UI_STATE_KEY)
        ?: ShowLoadingUiState
    private val uiState = MutableStateFlow(initialUiState)

    private val uiEffect = MutableSharedFlow<DomiContainerUiEffect>()

    /**
     * The stack is stored in the SavedStateHandle as an ArrayList, so it is read back with that
     * type; when nothing was saved it starts empty.
     */
    private val uiStateStackList =
        savedStateHandle.get<ArrayList<DomiContainerUiState>>(UI_STATE_STACK_KEY) ?: listOf()

    /**
     * Kotlin's ArrayDeque copies the restored list into a mutable deque, and its last element is
     * always the screen that back navigation returns to.
     */
    private var uiStateStack: ArrayDeque<DomiContainerUiState> =
        ArrayDeque(uiStateStackList)

    /**
     * Entry point for every view event; all branches either change state, queue an effect, or
     * both.
     */
    fun processUiEvent(uiEvent: DomiContainerUiEvent) {
        // Any event type not matched below, such as a back press, falls through to the back
        // handling at the end.
        when (uiEvent) {
            is GoToDeeplinkUiEvent -> handlerDeeplink(uiEvent.deeplinkParams)
            is RecreatedViewUiEvent -> saveQueryParams(uiEvent.deeplinkParams.queryParamsMap)
            is RetryGoToDeeplinkUiEvent -> {
                // Loading is published first, so a retried deeplink that does not push a screen,
                // for example the router path, keeps showing loading until its effect or error
                // arrives.
                updateUiState(ShowLoadingUiState)
                handlerDeeplink(uiEvent.deeplinkParams)
            }
            is GoToDeeplinkFragmentUiEvent -> {
                // A fragment asks for a deeplink, and the container only forwards it as an effect;
                // no stack or state change happens here.
                emitUiEffect(NavigateToDeeplinkUiEffect(uiEvent.deeplink))
            }
            is RedirectFragmentUiEvent -> handlerRedirect(uiEvent)
            is RedirectDeeplinkFailedUiEvent -> {
                // Both failure events produce the same error effect, carrying the failing deeplink
                // so the view can show it or retry it.
                emitUiEffect(
                    DisplayNavigationErrorUiEffect(
                        error = uiEvent.error,
                        deeplink = uiEvent.deeplink
                    )
                )
            }
            is NavigateDeeplinkFailedUiEvent -> {
                emitUiEffect(
                    DisplayNavigationErrorUiEffect(
                        error = uiEvent.error,
                        deeplink = uiEvent.deeplink
                    )
                )
            }
            else -> handlerOnBack()
        }
    }

    /**
     * Maps a deeplink path to a screen. Most paths follow the same three steps: they save the
     * query parameters, push a new state marked forward, and publish it. Pushing before publishing
     * keeps the stack top equal to the shown screen.
     */
    private fun handlerDeeplink(deeplinkParams: DeepLinkParams) {
        // Paths are matched exactly, so "/recurrence_mlm/hub?x" or an unknown path ends in a
        // BackUiEffect with no change to state or stack.
        when (deeplinkParams.path) {
            "/recurrence_mlm/onboarding" -> {
                saveQueryParams(deeplinkParams.queryParamsMap)
                ShowOnboardingUiState(forward = true).run {
                    addUiStateStack(this)
                    updateUiState(this)
                }
            }
            "/recurrence_mlm/add_account" -> {
                saveQueryParams(deeplinkParams.queryParamsMap)
                ShowAddAccountUiState(forward = true).run {
                    addUiStateStack(this)
                    updateUiState(this)
                }
            }
            "/recurrence_mlm/accounts" -> {
                saveQueryParams(deeplinkParams.queryParamsMap)
                ShowAccountsUiState(forward = true).run {
                    addUiStateStack(this)
                    updateUiState(this)
                }
            }
            "/recurrence_mlm/v2/accounts" -> {
                saveQueryParams(deeplinkParams.queryParamsMap)
                ShowAccountsV2UiState(forward = true).run {
                    addUiStateStack(this)
                    updateUiState(this)
                }
            }
            "/recurrence_mlm/hub" -> {
                // When this check passes, the stack is emptied first, so the hub becomes its only
                // entry. Otherwise the hub is stacked over earlier screens, which is the case that
                // handleHubFlowBack treats specially.
                if (FeatureFlagChecker.isFeatureEnabled("moneyin_domi_hub_clear_stack", true)) {
                    uiStateStack.clear()
                }

                saveQueryParams(deeplinkParams.queryParamsMap)
                ShowHubUiState(forward = true).run {
                    addUiStateStack(this)
                    updateUiState(this)
                }
            }
            "/recurrence_mlm/frequencies" -> {
                saveQueryParams(deeplinkParams.queryParamsMap)
                ShowFrequenciesUiState(forward = true).run {
                    addUiStateStack(this)
                    updateUiState(this)
                }
            }
            "/recurrence_mlm/amount_screen" -> {
                saveQueryParams(deeplinkParams.queryParamsMap)
                ShowCalculatorV2UiState(forward = true).run {
                    addUiStateStack(this)
                    updateUiState(this)
                }
            }
            "/recurrence_mlm/frequencies/monthly" -> {
                saveQueryParams(deeplinkParams.queryParamsMap)
                ShowMonthlyUiState(forward = true).run {
                    addUiStateStack(this)
                    updateUiState(this)
                }
            }
            "/recurrence_mlm/frequencies/fortnightly" -> {
                saveQueryParams(deeplinkParams.queryParamsMap)
                ShowFortnightlyUiState(forward = true).run {
                    addUiStateStack(this)
                    updateUiState(this)
                }
            }
            "/recurrence_mlm/frequencies/other-fortnightly" -> {
                ShowOtherFortnightlyUiState(forward = true).run {
                    addUiStateStack(this)
                    updateUiState(this)
                }
            }
            "/recurrence_mlm/frequencies/unique" -> {
                saveQueryParams(deeplinkParams.queryParamsMap)
                ShowUniqueUiState(forward = true).run {
                    addUiStateStack(this)
                    updateUiState(this)
                }
            }
            "/recurrence_mlm/review-and-confirm" -> {
                // This path stores its parameters through the editable variant instead of the
                // plain save used by the other screens.
                saveQueryParamsEditable(deeplinkParams.queryParamsMap)
                ShowReviewAndConfirmUiState(forward = true).run {
                    addUiStateStack(this)
                    updateUiState(this)
                }
            }
            "/recurrence_mlm/calculator" -> {
                saveQueryParams(deeplinkParams.queryParamsMap)
                ShowCalculatorUiState(forward = true).also { newState ->
                    addUiStateStack(newState)
                    updateUiState(newState)
                }
            }
            "/recurrence_mlm/cap_check" -> {
                saveQueryParams(deeplinkParams.queryParamsMap)
                ShowCapCheckUiState(forward = true).run {
                    addUiStateStack(this)
                    updateUiState(this)
                }
            }
            "/recurrence_mlm/feedback" -> {
                // Feedback always becomes the only stack entry. Back from it pops to an empty
                // stack, and handlerOnBack then emits BackUiEffect to leave the container.
                uiStateStack.clear()
                saveQueryParams(deeplinkParams.queryParamsMap)
                ShowFeedbackUiState(forward = true).run {
                    addUiStateStack(this)
                    updateUiState(this)
                }
            }
            "/recurrence_mlm/detail" -> {
                saveQueryParams(deeplinkParams.queryParamsMap)
                ShowDetailUiState(forward = true).run {
                    addUiStateStack(this)
                    updateUiState(this)
                }
            }
            "/recurrence_mlm/router" -> {
                // The router pushes no screen. It clears stored preferences and the stack, and the
                // outcome arrives later as an effect or an error state from getRouter.
                clearAllPreference()
                uiStateStack.clear()
                getRouter()
            }
            "/recurrence_mlm/deletable_accounts" -> {
                saveQueryParams(deeplinkParams.queryParamsMap)
                ShowDeleteAccountsUiState(forward = true).run {
                    addUiStateStack(this)
                    updateUiState(this)
                }
            }
            else -> emitUiEffect(BackUiEffect)
        }
    }

    /**
     * The special flows run before the plain pop, and || short-circuits, so the cap check rule
     * runs only when the hub rule did not apply. A single plain pop happens only when neither rule
     * removed anything.
     */
    private fun handlerOnBack() {
        if (!(handleHubFlowBack() || handleCapCheckFlowBack())) {
            uiStateStack.removeLastOrNull()
        }
        // This always runs after the pop, and its result is ignored; it looks at the new top,
        // which may cause further pops.
        handleAddAccountFlowBack()

        // An empty stack means there is nothing left to return to inside the container, so the
        // view is asked to go back itself.
        when (val uiState = uiStateStack.lastOrNull()) {
            null -> emitUiEffect(BackUiEffect)
            else -> {
                when (uiState) {
                    // Marking the revealed state with forward = false lets the view tell backward
                    // navigation from forward navigation. The flag is set on the object held in
                    // the stack, so it stays false there until that entry is pushed again. Loading
                    // and error states have no such flag and are republished unchanged.
                    ShowLoadingUiState -> Unit
                    is ShowOnboardingUiState -> uiState.forward = false
                    is ShowHubUiState -> uiState.forward = false
                    is ShowAccountsUiState -> uiState.forward = false
                    is ShowAccountsV2UiState -> uiState.forward = false
                    is ShowAddAccountUiState -> uiState.forward = false
                    is ShowFrequenciesUiState -> uiState.forward = false
                    is ShowMonthlyUiState -> uiState.forward = false
                    is ShowFortnightlyUiState -> uiState.forward = false
                    is ShowOtherFortnightlyUiState -> uiState.forward = false
                    is ShowUniqueUiState -> uiState.forward = false
                    is ShowReviewAndConfirmUiState -> uiState.forward = false
                    is ShowCalculatorUiState -> uiState.forward = false
                    is ShowCalculatorV2UiState -> uiState.forward = false
                    is ShowCapCheckUiState -> uiState.forward = false
                    is ShowFeedbackUiState -> uiState.forward = false
                    is ShowDetailUiState -> uiState.forward = false
                    is ShowErrorUiState -> Unit
                    is ShowDeleteAccountsUiState -> uiState.forward = false
                }
                // The revealed state is also written to the SavedStateHandle. The popped stack
                // itself is only saved again on the next addUiStateStack call.
                updateUiState(uiState)
            }
        }
    }

    /**
     * Used when a fragment leaves its screen for another destination. The fragment's entry is
     * popped before the effect is queued, so a later back press does not return to it.
     */
    private fun handlerRedirect(uiEvent: RedirectFragmentUiEvent) {
        val effect = if (uiEvent.deeplink.contains("/recurrence_mlm/")) {
            NavigateToDeeplinkUiEffect(uiEvent.deeplink)
        } else {
            RedirectUiEffect(uiEvent.deeplink)
        }
        uiStateStack.removeLastOrNull()
        emitUiEffect(effect)
    }

    private fun getRouter() {
        viewModelScope.launch {
            // runCatching also catches a failed cast here, so a repository of another type ends in
            // the error state rather than crashing the scope.
            runCatching {
                ((repository as DomiRepositoryImpl).remoteDataSource as DomiRemoteDataSourceImpl).getRouter()
            }
                .onSuccess { router ->
                    emitUiEffect(
                        when (val redirect = router.redirect) {
                            // A router response with no redirect behaves like leaving the
                            // container. Otherwise the same internal-or-external rule as
                            // handlerRedirect decides the effect.
                            null -> BackUiEffect
                            else -> when {
                                redirect.contains("/recurrence_mlm/") -> NavigateToDeeplinkUiEffect(redirect)
                                else -> RedirectUiEffect(redirect)
                            }
                        }
                    )
                }
                .onFailure { throwable ->
                    updateUiState(
                        ShowErrorUiState(
                            throwable,
                            ApiErrorNumber.DOMI_ROUTER_ERROR_CODE.value
                        )
                    )
                }
        }
    }

    /**
     * The state is saved before it is published, so anything observing the flow never sees a state
     * that would be lost on recreation. The state must therefore be storable by SavedStateHandle.
     */
    private fun updateUiState(newUiState: DomiContainerUiState) {
        savedStateHandle[UI_STATE_KEY] = newUiState
        uiState.value = newUiState
    }

    private fun emitUiEffect(newUiEffect: DomiContainerUiEffect) {
        // Each effect is emitted from its own coroutine so callers need not suspend. The shared
        // flow has no replay or buffer, so an effect emitted while nothing is collecting is
        // dropped.
        viewModelScope.launch {
            uiEffect.emit(newUiEffect)
        }
    }

    private fun addUiStateStack(newUiState: DomiContainerUiState) {
        // Equality with the current top prevents pushing the same screen twice in a row when a
        // deeplink is delivered again. The stack is saved either way.
        if (uiStateStack.lastOrNull() != newUiState) {
            uiStateStack.addLast(newUiState)
        }
        // A fresh ArrayList snapshot is stored, since the deque is mutated later and
        // SavedStateHandle needs a storable list type.
        savedStateHandle[UI_STATE_STACK_KEY] = ArrayList(uiStateStack)
    }

    private fun saveQueryParams(queryParams: Map<String, String>) {
        // Saving runs in the background, so the pushed screen may be published before its
        // parameters are stored.
        viewModelScope.launch {
            ((repository as DomiRepositoryImpl).localDataSource as DomiLocalDataSourceImpl).saveQueryParams(queryParams)
        }
    }

    private fun saveQueryParamsEditable(queryParams: Map<String, String>) {
        viewModelScope.launch {
            ((repository as DomiRepositoryImpl).localDataSource as DomiLocalDataSourceImpl)
                .saveQueryParamsEditable(queryParams)
        }
    }

    /**
     * Preferences are cleared asynchronously, while the router request launched right after may
     * start before clearing finishes.
     */
    private fun clearAllPreference() {
        viewModelScope.launch {
            ((repository as DomiRepositoryImpl).localDataSource as DomiLocalDataSourceImpl).clearPreferences()
        }
    }

    // Going back from a hub opened over a detail pops every hub entry off the stack.
    private fun handleHubFlowBack(): Boolean {
        // For example, with a stack of [Accounts, Detail, Hub], the top is Hub and the entry below
        // it is Detail.
        val lastUiState = uiStateStack.lastOrNull()
        val preLastUiState = uiStateStack.getOrNull(uiStateStack.size - 2)

        // In that example, the loop pops Hub, and [Accounts, Detail] holds no hub, so it returns
        // true with Detail on top. With [Hub, Detail, Hub], it keeps popping until the stack is
        // empty and the container is left.
        if (lastUiState is ShowHubUiState && preLastUiState is ShowDetailUiState) {
            while (true) {
                if (uiStateStack.isEmpty()) {
                    return true
                }
                // Popping stops only once no hub remains anywhere in the stack, not at the first
                // non-hub entry.
                if (uiStateStack.none { it is ShowHubUiState }) {
                    return true
                }
                uiStateStack.removeLastOrNull()
            }
        }
        return false
    }

    // While inside the cap check flow (and not on its detail), going back leaves the whole flow.
    private fun handleCapCheckFlowBack(): Boolean {
        val lastUiState = uiStateStack.lastOrNull()

        // An empty stack or one without a cap check screen leaves the decision to the plain single
        // pop.
        if (uiStateStack.isEmpty()) return false
        if (uiStateStack.none { it is ShowCapCheckUiState }) return false

        // From detail, the normal single pop applies. From any other screen, for example [Hub,
        // CapCheck, Calculator], entries are popped until no cap check remains, leaving [Hub].
        if (lastUiState !is ShowDetailUiState) {
            while (true) {
                if (uiStateStack.isEmpty()) {
                    return true
                }
                if (uiStateStack.none { it is ShowCapCheckUiState }) {
                    return true
                }
                uiStateStack.removeLastOrNull()
            }
        }
        return false
    }

    // Once an account was added, going back drops the accounts and add account screens.
    private fun handleAddAccountFlowBack(): Boolean {
        // The stack was already popped once by handlerOnBack, so this rule inspects the screen
        // that would now be shown.
        val lastUiState = uiStateStack.lastOrNull()

        if (uiStateStack.isEmpty()) return false
        if (uiStateStack.none { it is ShowAddAccountUiState }) return false

        // If the revealed screen is the v2 accounts list, it is kept and shown. Otherwise, for
        // example [Hub, AccountsV2, AddAccount] after popping Frequencies, entries are popped
        // until neither screen type remains, leaving [Hub].
        if (lastUiState !is ShowAccountsV2UiState) {
            while (true) {
                if (uiStateStack.isEmpty()) {
                    return true
                }
                // The stop condition covers both screen types, so an accounts list below the add
                // account screen is removed as well.
                if (uiStateStack.none { it is ShowAccountsV2UiState || it is ShowAddAccountUiState }) {
                    return true
                }
                uiStateStack.removeLastOrNull()
            }
        }
        return false
    }

    /**
     * Read-only view of the effects. Subscribers only receive effects emitted while they are
     * collecting.
     */
    fun uiEffect(): SharedFlow<DomiContainerUiEffect> = uiEffect.asSharedFlow()

    /**
     * Read-only view of the current screen. New collectors immediately get the latest state,
     * including one restored from saved state.
     */
    fun uiStates(): StateFlow<DomiContainerUiState> = uiState.asStateFlow()

    companion object {
        // These keys tie the saved state and stack to the SavedStateHandle across recreation;
        // changing them makes earlier saved values unreadable.
        private const val UI_STATE_KEY = "uiStateKey"
        private const val UI_STATE_STACK_KEY = "uiStateStackKey"
    }
}
