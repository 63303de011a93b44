/*
 * Wires the dashboard's presentation layer. Nineteen private providers each build one handler
 * bloc, most of them from a use case read with get() on DashboardUseCasesModule. A final provider
 * then passes all nineteen to DashboardBloc as named arguments. Dependencies flow one way: use
 * case providers feed handler providers, and handler providers feed the DashboardBloc provider.
 * Only dashboardBlocFactory is visible outside the class, and only within the same Kotlin module.
 * Handlers hold no shared fields here; any sharing comes from reading the same use case provider
 * twice.
 */
package com.mercadopago.android.moneyout.features.dashboard.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard.DashboardBloc
import com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard.HandleBodyLoadingBloc
import com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard.HandleClearSnackBarMessagesDashboardBloc
import com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard.HandleDeleteLocalDataBloc
import com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard.HandleDeleteLocalProfileByIdBloc
import com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard.HandleFavoriteFilterDashboardBloc
import com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard.HandleLoadValidationAndResponseDataBloc
import com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard.HandleLocationSuggestionBloc
import com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard.HandlePhoneContactsBloc
import com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard.HandleResetFavoriteValueBloc
import com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard.HandleSaveFlowIdBloc
import com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard.HandleSaveJourneyIdBloc
import com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard.HandleSetPermissionCardBloc
import com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard.HandleSetTemplateIdBloc
import com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard.HandleSetTransferToNewAccountPermission
import com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard.HandleShowSnackBarWithTypeBloc
import com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard.HandleUpdateDashboardDataBloc
import com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard.HandleUpdateNicknameDashboardBloc
import com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.mep.HandleLoadMepResponseDataBloc
import com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.mep.HandleMepPhoneContactsBloc

/**
 * Each handler provider is private, so code outside the class reaches these blocs only through
 * DashboardBloc.
 */
class DashboardBlocModule : DependencyModule() {

    /**
     * This handler and handleResetFavoriteValueBloc both read listenDashboardProfilesUseCase, so
     * whatever that provider returns is the dependency they have in common.
     */
    private val handleFavoriteFilterDashboardBloc = single {
        HandleFavoriteFilterDashboardBloc(
            listenDashboardProfilesUseCase = DashboardUseCasesModule.listenDashboardProfilesUseCase.get()
        )
    }

    private val handleResetFavoriteValueBloc = single {
        HandleResetFavoriteValueBloc(
            listenDashboardProfilesUseCase = DashboardUseCasesModule.listenDashboardProfilesUseCase.get()
        )
    }

    /**
     * This constructor takes no arguments. The same is true of the permission-card, snackbar-type
     * and transfer-permission handlers below.
     */
    private val handleClearSnackBarMessagesDashboardBloc = single {
        HandleClearSnackBarMessagesDashboardBloc()
    }

    private val handleSetTemplateIdBloc = single {
        HandleSetTemplateIdBloc(
            saveTemplateIdUseCase = DashboardUseCasesModule.saveTemplateIdUseCase.get()
        )
    }

    private val handleDeleteLocalDataBloc = single {
        HandleDeleteLocalDataBloc(
            deleteLocalDataUseCase = DashboardUseCasesModule.deleteLocalDataUseCase.get()
        )
    }

    /**
     * The constructor parameter is named deleteLocalProfileById, without the UseCase suffix the
     * module property carries.
     */
    private val handleDeleteLocalProfileByIdBloc = single {
        HandleDeleteLocalProfileByIdBloc(
            deleteLocalProfileById = DashboardUseCasesModule.deleteLocalProfileByIdUseCase.get()
        )
    }

    /**
     * The module property is loadValidationAndResponseUseCase, whose name lacks the "Data" found
     * in the parameter and class names.
     */
    private val handleLoadValidationAndResponseDataBloc = single {
        HandleLoadValidationAndResponseDataBloc(
            loadValidationAndResponseDataUseCase = DashboardUseCasesModule.loadValidationAndResponseUseCase.get()
        )
    }

    /**
     * The only dependency is the journey id getter, so this handler gets nothing else from this
     * module.
     */
    private val handleLocationSuggestionBloc = single {
        HandleLocationSuggestionBloc(
            getJourneyIdValueUseCase = DashboardUseCasesModule.getJourneyIdValueUseCase.get()
        )
    }

    private val handlePhoneContactsBloc = single {
        HandlePhoneContactsBloc(
            loadPhoneContactsUseCase = DashboardUseCasesModule.loadPhoneContactsUseCase.get()
        )
    }

    /**
     * The parameter name loadPhoneContactsUseCase is the same as in handlePhoneContactsBloc. Only
     * the module property chosen, loadMepPhoneContactsUseCase here, tells the MEP handler apart
     * from the regular one, so swapping the two would go unnoticed in this file.
     */
    private val handleMepPhoneContactsBloc = single {
        HandleMepPhoneContactsBloc(
            loadPhoneContactsUseCase = DashboardUseCasesModule.loadMepPhoneContactsUseCase.get()
        )
    }

    private val handleSaveFlowIdBloc = single {
        HandleSaveFlowIdBloc(
            saveFlowIdUseCase = DashboardUseCasesModule.saveFlowIdUseCase.get()
        )
    }

    private val handleSaveJourneyIdBloc = single {
        HandleSaveJourneyIdBloc(
            saveJourneyIdFromUriUseCase = DashboardUseCasesModule.saveJourneyIdFromUriUseCase.get()
        )
    }

    /**
     * This handler receives the use case that both loads and updates the dashboard response, not
     * the plain load used elsewhere.
     */
    private val handleUpdateDashboardDataBloc = single {
        HandleUpdateDashboardDataBloc(
            loadAndUpdateDashboardResponseDataUseCase = DashboardUseCasesModule.loadAndUpdateDashboardResponseUseCase.get()
        )
    }

    /**
     * The body loading handler depends on clearBodyUseCase.
     */
    private val handleBodyLoadingBloc = single {
        HandleBodyLoadingBloc(
            clearBodyUseCase = DashboardUseCasesModule.clearBodyUseCase.get()
        )
    }

    /**
     * This is the only handler built from two use cases: one loads the MEP dashboard response and
     * the other deletes MEP local data.
     */
    private val handleLoadMepResponseDataBloc = single {
        HandleLoadMepResponseDataBloc(
            loadMepResponseDataUseCase = DashboardUseCasesModule.loadMepDashboardResponseUseCase.get(),
            deleteMepLocalDataUseCase = DashboardUseCasesModule.deleteMepLocalDataUseCase.get()
        )
    }

    private val handleSetPermissionCardBloc = single {
        HandleSetPermissionCardBloc()
    }

    /**
     * The field name adds "Dashboard" to the class name HandleShowSnackBarWithTypeBloc.
     * DashboardBloc's parameter follows the field name, not the class name.
     */
    private val handleShowDashboardSnackBarWithTypeBloc = single {
        HandleShowSnackBarWithTypeBloc()
    }

    /**
     * The class name has no Bloc suffix. The field and the DashboardBloc parameter keep the same
     * name.
     */
    private val handleSetTransferToNewAccountPermission = single {
        HandleSetTransferToNewAccountPermission()
    }

    /**
     * Nickname updates by id go through updateNicknameByIdUseCase.
     */
    private val handleUpdateNicknameDashboardBloc = single {
        HandleUpdateNicknameDashboardBloc(
            updateNicknameByIdUseCase = DashboardUseCasesModule.updateNicknameByIdUseCase.get()
        )
    }

    // Builds the dashboard bloc from the single instances registered above.
    internal val dashboardBlocFactory = single {
        // All nineteen handler providers declared above are passed by name, so the order of the
        // arguments here does not need to match the constructor. Kotlin runs property initializers
        // in declaration order, so a new handler provider should be declared above this one;
        // otherwise it would still be unassigned if this lambda ran during construction.
        DashboardBloc(
            handleFavoriteFilterDashboardBloc = handleFavoriteFilterDashboardBloc.get(),
            handleClearSnackBarMessagesDashboardBloc = handleClearSnackBarMessagesDashboardBloc.get(),
            handleSetTemplateIdBloc = handleSetTemplateIdBloc.get(),
            handleResetFavoriteValueBloc = handleResetFavoriteValueBloc.get(),
            handleUpdateDashboardDataBloc = handleUpdateDashboardDataBloc.get(),
            handleDeleteLocalProfileByIdBloc = handleDeleteLocalProfileByIdBloc.get(),
            handlePhoneContactsBloc = handlePhoneContactsBloc.get(),
            handleSaveJourneyIdBloc = handleSaveJourneyIdBloc.get(),
            handleSaveFlowIdBloc = handleSaveFlowIdBloc.get(),
            handleLocationSuggestionBloc = handleLocationSuggestionBloc.get(),
            handleLoadValidationAndResponseDataBloc = handleLoadValidationAndResponseDataBloc.get(),
            handleDeleteLocalDataBloc = handleDeleteLocalDataBloc.get(),
            handleShowDashboardSnackBarWithTypeBloc = handleShowDashboardSnackBarWithTypeBloc.get(),
            handleLoadMepResponseDataBloc = handleLoadMepResponseDataBloc.get(),
            handleMepPhoneContactsBloc = handleMepPhoneContactsBloc.get(),
            handleBodyLoadingBloc = handleBodyLoadingBloc.get(),
            handleSetPermissionCardBloc = handleSetPermissionCardBloc.get(),
            handleSetTransferToNewAccountPermission = handleSetTransferToNewAccountPermission.get(),
            handleUpdateNicknameDashboardBloc = handleUpdateNicknameDashboardBloc.get()
        )
    }
}
