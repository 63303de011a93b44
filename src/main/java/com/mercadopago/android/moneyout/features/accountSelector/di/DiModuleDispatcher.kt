/*
 * Maps an integer index to one routine, so a single function type can stand in for many providers
 * and state reducers. The index is fixed at construction. invoke takes one untyped argument and
 * casts it to what the chosen branch expects: a DependencyResolver for module providers, an
 * AccountSelectorState for the state reducers, or an Account for the id lookup. Every result comes
 * back as Any?, so callers must cast it to the type that index produces.
 */
package com.mercadopago.android.moneyout.features.accountSelector.di

import com.mercadopago.android.moneyout.features.accountSelector.presentation.AccountSelectorState
import com.mercadopago.android.moneyout.features.accountSelector.presentation.bloc.HandleAccountDataBloc
import com.mercadopago.android.moneyout.features.accountSelector.presentation.bloc.HandleMepAccountDataBloc
import com.mercadopago.android.moneyout.features.accountSelector.presentation.bloc.HandleSetDefaultBloc
import com.mercadopago.android.moneyout.features.clipboard.di.ClipboardModule
import com.mercadopago.android.moneyout.features.commons.di.CommonRepositoryModule
import com.mercadopago.android.moneyout.features.commons.di.CommonUseCasesModule
import com.mercadopago.android.moneyout.features.dashboard.di.DashboardBlocModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver

/** Runs one of several module providers or state reducers, selected by [index]. */
class DiModuleDispatcher(val index: Int) : (Any?) -> Any? {
    /**
     * A null or wrongly typed input for the current index makes the cast throw before any provider
     * or reducer runs, so each index must be paired with its matching argument type.
     */
    override fun invoke(input: Any?): Any? {
        // Indices 0 to 28 each select one branch. Any other value, such as -1 or 42, falls through
        // to the else branch and calls provideLoadMepResponseDataBloc.
        return when (index) {
            0 -> AccountSelectorServiceModule.createAccountSelectorMepService(input as DependencyResolver)
            1 -> AccountSelectorViewModelModule.createDispatcher(input as DependencyResolver)
            // The bloc's static field is read before the new state is built.
            2 -> {
                // This reducer reads nothing from the resolver. It only transforms the state it is
                // given.
                val state = input as AccountSelectorState
                // Returns a copy that keeps every other field of the incoming state but sets
                // isLoading to true and clears error. For example, a state holding an error
                // becomes loading with error null.
                HandleAccountDataBloc.index.let { state.copy(isLoading = true, error = null) }
            }
            3 -> {
                val state = input as AccountSelectorState
                // Same loading transition as index 2. The only difference is which bloc's field is
                // read first.
                HandleMepAccountDataBloc.index.let { state.copy(isLoading = true, error = null) }
            }
            4 -> {
                // Ignores the input entirely and returns a default-constructed state, so anything
                // loaded or selected before is dropped.
                HandleSetDefaultBloc.index.let { AccountSelectorState() }
            }
            5 -> {
                val account = input as AccountSelectorState.Account
                // Returns only the account's id, not the account itself, so the caller receives a
                // key rather than a state object.
                account.accountId
            }
            // From index 6 onward, each branch passes the resolver unchanged to one module
            // provider and returns whatever that provider builds.
            6 -> ClipboardModule.resolveDispatcher(input as DependencyResolver)
            7 -> ClipboardModule.resolveJourneyIdFlowUseCase(input as DependencyResolver)
            8 -> ClipboardModule.resolveSetUpClipboardUseCase(input as DependencyResolver)
            9 -> ClipboardModule.resolveClipboardUtilViewModel(input as DependencyResolver)
            10 -> CommonRepositoryModule.provideCrowdingRepository(input as DependencyResolver)
            11 -> CommonRepositoryModule.provideTransferSessionRepository(input as DependencyResolver)
            12 -> CommonRepositoryModule.provideConfigRepository(input as DependencyResolver)
            13 -> CommonUseCasesModule.provideCrowdingTextByKeyUseCase(input as DependencyResolver)
            14 -> CommonUseCasesModule.provideCrowdingTextsUseCase(input as DependencyResolver)
            15 -> DashboardBlocModule.provideFavoriteFilterDashboardBloc(input as DependencyResolver)
            16 -> DashboardBlocModule.provideResetFavoriteValueBloc(input as DependencyResolver)
            17 -> DashboardBlocModule.provideClearSnackBarMessagesBloc(input as DependencyResolver)
            18 -> DashboardBlocModule.provideSetTemplateIdBloc(input as DependencyResolver)
            19 -> DashboardBlocModule.provideDeleteLocalDataBloc(input as DependencyResolver)
            20 -> DashboardBlocModule.provideDeleteLocalProfileByIdBloc(input as DependencyResolver)
            21 -> DashboardBlocModule.provideLoadValidationAndResponseDataBloc(input as DependencyResolver)
            22 -> DashboardBlocModule.provideLocationSuggestionBloc(input as DependencyResolver)
            23 -> DashboardBlocModule.providePhoneContactsBloc(input as DependencyResolver)
            24 -> DashboardBlocModule.provideMepPhoneContactsBloc(input as DependencyResolver)
            25 -> DashboardBlocModule.provideSaveFlowIdBloc(input as DependencyResolver)
            26 -> DashboardBlocModule.provideSaveJourneyIdBloc(input as DependencyResolver)
            27 -> DashboardBlocModule.provideUpdateDashboardDataBloc(input as DependencyResolver)
            28 -> DashboardBlocModule.provideBodyLoadingBloc(input as DependencyResolver)
            else -> DashboardBlocModule.provideLoadMepResponseDataBloc(input as DependencyResolver)
        }
    }
}
