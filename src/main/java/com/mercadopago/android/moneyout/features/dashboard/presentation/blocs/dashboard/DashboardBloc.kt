/*
 * Maps each DashboardAction type to the bloc that handles it, in two lookup tables built once at
 * construction from the injected handlers. baseHandlers binds seventeen action types. mepHandlers
 * binds only five: it reuses three of the same handler instances and routes
 * LoadValidationAndResponseData and HandlePhoneContacts to MEP-specific handlers. Every injected
 * handler appears in at least one table, and the two MEP handlers appear only in mepHandlers.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard

import com.mercadopago.android.moneyout.utils.baseBloc.BlocBinding
import com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.mep.HandleLoadMepResponseDataBloc
import com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.mep.HandleMepPhoneContactsBloc
import com.mercadopago.android.moneyout.utils.baseBloc.BlocRegistry
import com.mercadopago.android.moneyout.utils.baseBloc.ReadOnlyBlocMap

/**
 * Adding an action means adding a constructor parameter here plus a binding in each table that
 * should handle it, since an action type with no binding in a table has no handler in that table.
 */
class DashboardBloc(
    handleFavoriteFilterDashboardBloc: HandleFavoriteFilterDashboardBloc,
    handleClearSnackBarMessagesDashboardBloc: HandleClearSnackBarMessagesDashboardBloc,
    handleSetTemplateIdBloc: HandleSetTemplateIdBloc,
    handleResetFavoriteValueBloc: HandleResetFavoriteValueBloc,
    handleUpdateDashboardDataBloc: HandleUpdateDashboardDataBloc,
    handleDeleteLocalProfileByIdBloc: HandleDeleteLocalProfileByIdBloc,
    handlePhoneContactsBloc: HandlePhoneContactsBloc,
    handleSaveJourneyIdBloc: HandleSaveJourneyIdBloc,
    handleSaveFlowIdBloc: HandleSaveFlowIdBloc,
    handleLocationSuggestionBloc: HandleLocationSuggestionBloc,
    handleLoadValidationAndResponseDataBloc: HandleLoadValidationAndResponseDataBloc,
    handleDeleteLocalDataBloc: HandleDeleteLocalDataBloc,
    handleShowDashboardSnackBarWithTypeBloc: HandleShowSnackBarWithTypeBloc,
    handleLoadMepResponseDataBloc: HandleLoadMepResponseDataBloc,
    handleMepPhoneContactsBloc: HandleMepPhoneContactsBloc,
    handleBodyLoadingBloc: HandleBodyLoadingBloc,
    handleSetPermissionCardBloc: HandleSetPermissionCardBloc,
    handleUpdateNicknameDashboardBloc: HandleUpdateNicknameDashboardBloc,
    handleSetTransferToNewAccountPermission: HandleSetTransferToNewAccountPermission
) : BlocRegistry() {

    /**
     * Each BlocBinding pairs an action's KClass with its handler, and each action type is listed
     * exactly once. For example, ClearFavoriteToggle is handled by handleResetFavoriteValueBloc,
     * and ShowSnackBarWithType by handleShowDashboardSnackBarWithTypeBloc.
     */
    override val baseHandlers: ReadOnlyBlocMap = ReadOnlyBlocMap(listOf(
        BlocBinding(DashboardAction.FavoriteFilter::class, handleFavoriteFilterDashboardBloc),
        BlocBinding(DashboardAction.ClearSnackBarMessages::class, handleClearSnackBarMessagesDashboardBloc),
        BlocBinding(DashboardAction.SetTemplateId::class, handleSetTemplateIdBloc),
        BlocBinding(DashboardAction.ClearFavoriteToggle::class, handleResetFavoriteValueBloc),
        BlocBinding(DashboardAction.UpdateDashboardData::class, handleUpdateDashboardDataBloc),
        BlocBinding(DashboardAction.DeleteLocalProfileById::class, handleDeleteLocalProfileByIdBloc),
        BlocBinding(DashboardAction.HandlePhoneContacts::class, handlePhoneContactsBloc),
        BlocBinding(DashboardAction.SaveJourneyId::class, handleSaveJourneyIdBloc),
        BlocBinding(DashboardAction.SaveFlowId::class, handleSaveFlowIdBloc),
        BlocBinding(DashboardAction.HandleLocationSuggestion::class, handleLocationSuggestionBloc),
        BlocBinding(DashboardAction.LoadValidationAndResponseData::class, handleLoadValidationAndResponseDataBloc),
        BlocBinding(DashboardAction.DeleteLocalData::class, handleDeleteLocalDataBloc),
        BlocBinding(DashboardAction.ShowSnackBarWithType::class, handleShowDashboardSnackBarWithTypeBloc),
        BlocBinding(DashboardAction.ShowBodyLoading::class, handleBodyLoadingBloc),
        BlocBinding(DashboardAction.SetPermissionCard::class, handleSetPermissionCardBloc),
        BlocBinding(DashboardAction.UpdateNickname::class, handleUpdateNicknameDashboardBloc),
        BlocBinding(DashboardAction.SetTransferToNewAccountPermission::class, handleSetTransferToNewAccountPermission)
    ))

    /**
     * ClearSnackBarMessages, SaveFlowId and SetPermissionCard use the very same handler objects as
     * baseHandlers, so any state those handlers hold is shared between the two tables.
     * LoadValidationAndResponseData and HandlePhoneContacts keep their action keys but point to
     * the MEP handlers. Actions such as FavoriteFilter, UpdateNickname or ShowBodyLoading have no
     * binding in this table.
     */
    override val mepHandlers: ReadOnlyBlocMap = ReadOnlyBlocMap(listOf(
        BlocBinding(DashboardAction.ClearSnackBarMessages::class, handleClearSnackBarMessagesDashboardBloc),
        BlocBinding(DashboardAction.SaveFlowId::class, handleSaveFlowIdBloc),
        BlocBinding(DashboardAction.SetPermissionCard::class, handleSetPermissionCardBloc),
        BlocBinding(DashboardAction.LoadValidationAndResponseData::class, handleLoadMepResponseDataBloc),
        BlocBinding(DashboardAction.HandlePhoneContacts::class, handleMepPhoneContactsBloc)
    ))
}
