/*
 * Maps one integer code to one of two kinds of work: codes 0 to 17 build a dependency by handing a
 * resolver to a module provider, and every other code turns a screen state into an updated copy.
 * The code is fixed at construction, so one class covers many distinct functions. Since Kotlin
 * function parameters are contravariant, an instance fits wherever a (DependencyResolver) -> Any?
 * is expected. Callers must pair each code with the right argument type, because each branch casts
 * its input with as and a mismatch throws ClassCastException.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.di

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.di.NicknameRepositoryModule
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.di.NicknameServiceModule
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.di.NicknameUseCaseModule
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.di.NicknameViewModelModule
import com.mercadopago.android.moneyout.features.unifiedhub.search.di.SearchViewModelModule
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.dashboard.ClearSnackBarMessagesHandler
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.dashboard.ErrorRetriedHandler
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.ClearSnackBarMessagesSearchBloc
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.HandleMLMValidateSearchAccountQuerySearchBloc
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.ValidateContactMlmDataSearchBloc
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home.DashboardHomeState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.SearchState

/**
 * Runs the definition factory or the state reducer picked by [selector].
 * The reducer branches read a field of the bloc they belong to so that its class is initialized.
 */
class DynamicDefinitionSelector(val selector: Int) : (Any?) -> Any? {
    /**
     * The when is an expression, so invoke returns the chosen branch's value: a provider result
     * for 0 to 17, a new state from 18 on; codes above 28 or below 0 fall to else.
     */
    override fun invoke(it: Any?): Any? = when(selector) {
        // Codes 0 to 7 go to DynamicUseCasesModule, and codes 8 to 17 go to the other modules in
        // the same way; a non-resolver argument fails at the cast before any provider runs.
        0 -> DynamicUseCasesModule.createDynamicProfileIdLocalDataUseCase(it as DependencyResolver)
        1 -> DynamicUseCasesModule.createDynamicProfileNameLocalDataUseCase(it as DependencyResolver)
        2 -> DynamicUseCasesModule.createDeleteAccountInProfileUseCase(it as DependencyResolver)
        3 -> DynamicUseCasesModule.createSaveAccountFavoriteStateUseCase(it as DependencyResolver)
        4 -> DynamicUseCasesModule.createCrowdingTextUseCase(it as DependencyResolver)
        5 -> DynamicUseCasesModule.createDynamicProfileUseCases(it as DependencyResolver)
        6 -> DynamicUseCasesModule.createMepAccountDataUseCase(it as DependencyResolver)
        7 -> DynamicUseCasesModule.createDynamicAccountDataUseCase(it as DependencyResolver)
        8 -> DynamicViewModelModule.resolveDispatcher(it as DependencyResolver)
        9 -> NicknameRepositoryModule.provideNicknameValidations(it as DependencyResolver)
        10 -> NicknameRepositoryModule.provideUserNicknameRepository(it as DependencyResolver)
        11 -> NicknameServiceModule.provideUserNicknameApi(it as DependencyResolver)
        12 -> NicknameServiceModule.provideUserNicknameService(it as DependencyResolver)
        13 -> NicknameUseCaseModule.provideSaveNicknameUseCase(it as DependencyResolver)
        14 -> NicknameUseCaseModule.provideGetUserNicknameUseCase(it as DependencyResolver)
        15 -> NicknameUseCaseModule.provideValidateNicknameRulesUseCase(it as DependencyResolver)
        16 -> NicknameViewModelModule.provideDispatcher(it as DependencyResolver)
        17 -> SearchViewModelModule.provideSearchViewModel(it as DependencyResolver)
        18 -> {
            // Code 18 clears the message, style and action of the dashboard snackbar in one copy,
            // so none of the three is left set on its own.
            val state = it as DashboardHomeState
            ClearSnackBarMessagesHandler.ID
            state.copy(snackBarMessage = null, snackBarStyle = null, snackBarAction = null)
        }
        19 -> {
            val state = it as DashboardHomeState
            // Code 19 puts the dashboard back into loading; a state with isLoading = false comes
            // back as a copy with isLoading = true.
            ErrorRetriedHandler.ID
            state.copy(isLoading = true)
        }
        20 -> {
            // Code 20 clears only snackBarMessage and snackBarAction of the search state.
            val state = it as SearchState
            ClearSnackBarMessagesSearchBloc.ID
            state.copy(snackBarMessage = null, snackBarAction = null)
        }
        21 -> {
            // Code 21 starts a validation pass: loading turns on, and identifiedContacts and
            // mlmValidationData are set to null, which drops any earlier values.
            val state = it as SearchState
            ValidateContactMlmDataSearchBloc.placeholder
            state.copy(isLoading = true, identifiedContacts = null, mlmValidationData = null)
        }
        22 -> {
            // Codes 22 to 27 all return a copy with isLoading = false; they differ only in which
            // bloc class they touch first.
            val state = it as SearchState
            ValidateContactMlmDataSearchBloc.placeholder
            state.copy(isLoading = false)
        }
        23 -> {
            val state = it as SearchState
            ValidateContactMlmDataSearchBloc.placeholder
            state.copy(isLoading = false)
        }
        24 -> {
            val state = it as SearchState
            HandleMLMValidateSearchAccountQuerySearchBloc.ID
            state.copy(isLoading = false)
        }
        25 -> {
            val state = it as SearchState
            HandleMLMValidateSearchAccountQuerySearchBloc.ID
            state.copy(isLoading = false)
        }
        26 -> {
            val state = it as SearchState
            HandleMLMValidateSearchAccountQuerySearchBloc.ID
            state.copy(isLoading = false)
        }
        27 -> {
            val state = it as SearchState
            HandleMLMValidateSearchAccountQuerySearchBloc.ID
            state.copy(isLoading = false)
        }
        28 -> {
            // Code 28 clears errorMessage and sets isAccountValid to true in the same copy.
            val state = it as SearchState
            HandleMLMValidateSearchAccountQuerySearchBloc.ID
            state.copy(errorMessage = null, isAccountValid = true)
        }
        else -> {
            // Every remaining code, negatives included, lands here, so the input must be a
            // SearchState; errorMessage becomes the literal text Error, and isAccountValid is not
            // set.
            val state = it as SearchState
            HandleMLMValidateSearchAccountQuerySearchBloc.ID
            state.copy(errorMessage = "Error")
        }
    }
}
