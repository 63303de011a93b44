/*
 * Assembles the search screen's blocs into one SearchBlocs object, building each bloc from use
 * cases taken from DashboardUseCasesModule or CommonUseCasesModule. Each bloc has its own private
 * single provider. blocSearchFactory, the only non-private provider, calls get() on all eleven of
 * them, so resolving it resolves every bloc. The only state the blocs share is the
 * MutableStateFlow passed to the constructor, which goes to both query-validation blocs.
 */
package com.mercadopago.android.moneyout.features.search.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.mercadopago.android.moneyout.features.commons.di.CommonUseCasesModule
import com.mercadopago.android.moneyout.features.dashboard.di.DashboardUseCasesModule
import com.mercadopago.android.moneyout.features.search.presentation.blocs.HandleCrowdingTextBloc
import com.mercadopago.android.moneyout.features.search.presentation.blocs.HandleFilterByQueryBloc
import com.mercadopago.android.moneyout.features.search.presentation.blocs.HandlePhoneContactsBloc
import com.mercadopago.android.moneyout.features.search.presentation.blocs.HandleSetTransferToNewAccountPermissionBloc
import com.mercadopago.android.moneyout.features.search.presentation.blocs.HandleShowSnackBarWithTypeBloc
import com.mercadopago.android.moneyout.features.search.presentation.blocs.HandleValidateContactDataSearchBloc
import com.mercadopago.android.moneyout.features.search.presentation.blocs.SearchBlocs
import com.mercadopago.android.moneyout.features.search.presentation.blocs.ValidateSearchQueryBloc
import com.mercadopago.android.moneyout.features.search.presentation.blocs.mep.HandleMepPhoneContactsBloc
import com.mercadopago.android.moneyout.features.search.presentation.blocs.mep.HandleMepValidateContactDataSearchBloc
import com.mercadopago.android.moneyout.features.search.presentation.blocs.mep.HandleMepValidateSearchActionQuerySearchBloc
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The two blocs that take _searchState get the caller's flow itself, so the flow the caller
 * collects is the one they hold.
 */
class SearchBlocsModule(private val _searchState: MutableStateFlow<Search>) : DependencyModule() {

    /**
     * This names the CommonUseCasesModule object; it is used only for the crowding-text use case.
     */
    private val commonUseCasesModule = CommonUseCasesModule

    /**
     * HandleFilterByQueryBloc is registered twice, and the "normal" and "mep" qualifiers tell the
     * two providers apart. Each one wraps a different profiles listener from
     * DashboardUseCasesModule.
     */
    private val handleFilterByQueryBloc = single<HandleFilterByQueryBloc>("normal") {
        HandleFilterByQueryBloc(DashboardUseCasesModule.listenSearchProfilesUseCases.get())
    }

    private val handleMepFilterByQueryBloc = single<HandleFilterByQueryBloc>("mep") {
        HandleFilterByQueryBloc(DashboardUseCasesModule.listenMepSearchProfilesUseCases.get())
    }

    /**
     * This uses the same getInputValidationUseCase as ValidateSearchQueryBloc, so changing that
     * use case changes both contact-data and query validation.
     */
    private val handleValidateContactDataSearchBloc = single<HandleValidateContactDataSearchBloc>("normal") {
        HandleValidateContactDataSearchBloc(DashboardUseCasesModule.getInputValidationUseCase.get())
    }

    private val handleHandlePhoneContactsBloc = single<HandlePhoneContactsBloc>("normal") {
        HandlePhoneContactsBloc(DashboardUseCasesModule.loadPhoneContactsUseCase.get())
    }

    private val handleMepPhoneContactsBloc = single<HandleMepPhoneContactsBloc>("mep") {
        HandleMepPhoneContactsBloc(DashboardUseCasesModule.loadMepPhoneContactsUseCase.get())
    }

    private val handleCrowdingTextBloc = single<HandleCrowdingTextBloc>("normal") {
        HandleCrowdingTextBloc(commonUseCasesModule.getCrowdingTextByKeyUseCase.get())
    }

    /**
     * This shares getInputMepValidationUseCase with the "mep" query-validation bloc below, as its
     * "normal" counterpart does.
     */
    private val handleMepValidateContactDataSearchBloc = single<HandleMepValidateContactDataSearchBloc>("mep") {
        HandleMepValidateContactDataSearchBloc(DashboardUseCasesModule.getInputMepValidationUseCase.get())
    }

    /**
     * Unlike the contact-data validator, this bloc also receives the shared search flow along with
     * its validation use case.
     */
    private val handleValidateSearchActionQuerySearchBloc = single<ValidateSearchQueryBloc>("normal") {
        ValidateSearchQueryBloc(_searchState, DashboardUseCasesModule.getInputValidationUseCase.get())
    }

    private val handleMepValidateSearchActionQuerySearchBloc = single<HandleMepValidateSearchActionQuerySearchBloc>("mep") {
        HandleMepValidateSearchActionQuerySearchBloc(_searchState, DashboardUseCasesModule.getInputMepValidationUseCase.get())
    }

    private val handleShowSearchSnackBarWithTypeBloc = single<HandleShowSnackBarWithTypeBloc>("") {
        HandleShowSnackBarWithTypeBloc()
    }

    private val handleSetTransferToNewAccountPermissionBloc = single<HandleSetTransferToNewAccountPermissionBloc>("normal") {
        HandleSetTransferToNewAccountPermissionBloc()
    }

    /**
     * Arguments are passed by position, so their order must follow the SearchBlocs constructor.
     * The two HandleFilterByQueryBloc instances have the same type, so swapping them would still
     * compile.
     */
    internal val blocSearchFactory = single<SearchBlocs>("") {
        SearchBlocs(
            handleFilterByQueryBloc.get(),
            handleValidateSearchActionQuerySearchBloc.get(),
            handleValidateContactDataSearchBloc.get(),
            handleHandlePhoneContactsBloc.get(),
            handleCrowdingTextBloc.get(),
            handleMepValidateSearchActionQuerySearchBloc.get(),
            handleMepValidateContactDataSearchBloc.get(),
            handleMepFilterByQueryBloc.get(),
            handleShowSearchSnackBarWithTypeBloc.get(),
            handleMepPhoneContactsBloc.get(),
            handleSetTransferToNewAccountPermissionBloc.get(),
        )
    }
}
