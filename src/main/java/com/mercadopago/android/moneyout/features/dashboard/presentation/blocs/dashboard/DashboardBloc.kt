package com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard

import com.google.android.gms.internal.mlkit_vision_face.h0
import com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.mep.HandleLoadMepResponseDataBloc
import com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.mep.HandleMepPhoneContactsBloc
import com.mercadopago.android.moneyout.utils.baseBloc.BlocRegistry
import com.mercadopago.android.moneyout.utils.baseBloc.ReadOnlyBlocMap

/**
 * The same handler instances for ClearSnackBarMessages, SaveFlowId and SetPermissionCard are
 * registered in both baseHandlers and mepHandlers.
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
     * Each DashboardAction class appears once here. handleLoadMepResponseDataBloc and
     * handleMepPhoneContactsBloc are never registered in this set.
     * handleLoadValidationAndResponseDataBloc and handlePhoneContactsBloc are never registered in
     * mepHandlers.
     */
    override val baseHandlers: ReadOnlyBlocMap = h0.a(
        h0.d(DashboardAction.FavoriteFilter::class, handleFavoriteFilterDashboardBloc),
        h0.d(DashboardAction.ClearSnackBarMessages::class, handleClearSnackBarMessagesDashboardBloc),
        h0.d(DashboardAction.SetTemplateId::class, handleSetTemplateIdBloc),
        h0.d(DashboardAction.ClearFavoriteToggle::class, handleResetFavoriteValueBloc),
        h0.d(DashboardAction.UpdateDashboardData::class, handleUpdateDashboardDataBloc),
        h0.d(DashboardAction.DeleteLocalProfileById::class, handleDeleteLocalProfileByIdBloc),
        h0.d(DashboardAction.HandlePhoneContacts::class, handlePhoneContactsBloc),
        h0.d(DashboardAction.SaveJourneyId::class, handleSaveJourneyIdBloc),
        h0.d(DashboardAction.SaveFlowId::class, handleSaveFlowIdBloc),
        h0.d(DashboardAction.HandleLocationSuggestion::class, handleLocationSuggestionBloc),
        h0.d(DashboardAction.LoadValidationAndResponseData::class, handleLoadValidationAndResponseDataBloc),
        h0.d(DashboardAction.DeleteLocalData::class, handleDeleteLocalDataBloc),
        h0.d(DashboardAction.ShowSnackBarWithType::class, handleShowDashboardSnackBarWithTypeBloc),
        h0.d(DashboardAction.ShowBodyLoading::class, handleBodyLoadingBloc),
        h0.d(DashboardAction.SetPermissionCard::class, handleSetPermissionCardBloc),
        h0.d(DashboardAction.UpdateNickname::class, handleUpdateNicknameDashboardBloc),
        h0.d(DashboardAction.SetTransferToNewAccountPermission::class, handleSetTransferToNewAccountPermission)
    )

    /**
     * Only five actions have entries here, and any other action has no entry in this set.
     * LoadValidationAndResponseData and HandlePhoneContacts use the same action classes as the
     * base set but are paired with the MEP-specific blocs. The other three entries reuse the base
     * instances.
     */
    override val mepHandlers: ReadOnlyBlocMap = h0.a(
        h0.d(DashboardAction.ClearSnackBarMessages::class, handleClearSnackBarMessagesDashboardBloc),
        h0.d(DashboardAction.SaveFlowId::class, handleSaveFlowIdBloc),
        h0.d(DashboardAction.SetPermissionCard::class, handleSetPermissionCardBloc),
        h0.d(DashboardAction.LoadValidationAndResponseData::class, handleLoadMepResponseDataBloc),
        h0.d(DashboardAction.HandlePhoneContacts::class, handleMepPhoneContactsBloc)
    )
}
