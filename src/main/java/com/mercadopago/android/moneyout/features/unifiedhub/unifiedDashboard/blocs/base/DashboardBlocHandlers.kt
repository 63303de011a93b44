/*
 * Collects the injected handler instances into three fixed lists, one for each dashboard variant,
 * for a consumer to choose from. Several instances are shared, so one object serves more than one
 * list. The dashboard and seller lists differ only in their first and ninth entries, and only the
 * dashboard list adds the undo-profile handler. The MEP list has its own load and contacts
 * handlers plus the shared crowd-in texts and flow id handlers.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.mep.HandleLoadMepResponseDataBloc
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.mep.MepPhoneContactsBloc

/**
 * The handlers are plain constructor parameters, not properties, so the three lists hold the only
 * references this class keeps to them.
 */
class DashboardBlocHandlers(
    handleUpdateDashboardDataBloc: UpdateDashboardDataBloc,
    handleDeleteLocalProfileByIdBloc: HandleDeleteLocalProfileByIdBloc,
    handlePhoneContactsBloc: HandlePhoneContactsBloc,
    handleSaveJourneyIdBloc: HandleSaveJourneyIdBloc,
    handleSaveCrowdInTextsBloc: HandleSaveCrowdInTextsBloc,
    handleUndoDeleteSuggestedBloc: UndoDeleteSuggestedBloc,
    handleSaveFlowIdBloc: HandleSaveFlowIdBloc,
    handleLocationSuggestionBloc: HandleLocationSuggestionBloc,
    handleLoadValidationAndResponseDataBloc: HandleLoadValidationAndResponseDataBloc,
    handleClipboardConfigurationBloc: HandleClipboardConfigurationBloc,
    handleDeleteLocalDataBloc: HandleDeleteLocalDataBloc,
    handleLoadMepResponseDataBloc: HandleLoadMepResponseDataBloc,
    handleMepPhoneContactsBloc: MepPhoneContactsBloc,
    handleLoadValidationAndSellerResponseDataBloc: HandleLoadValidationAndSellerResponseDataBloc,
    handleUpdateSellerOrDashboardDataBloc: HandleUpdateSellerOrDashboardDataBloc,
    handleUndoDeleteProfileBloc: UndoDeleteProfileBloc
) {
    /**
     * Twelve handlers. Because it is a val, the list is built once at construction and every read
     * returns that same list.
     */
    val dashboardHandlers: List<BlocEventHandler> = listOf(
        handleUpdateDashboardDataBloc,
        handleDeleteLocalProfileByIdBloc,
        handlePhoneContactsBloc,
        handleSaveJourneyIdBloc,
        handleSaveCrowdInTextsBloc,
        handleUndoDeleteSuggestedBloc,
        handleSaveFlowIdBloc,
        handleLocationSuggestionBloc,
        handleLoadValidationAndResponseDataBloc,
        handleClipboardConfigurationBloc,
        handleDeleteLocalDataBloc,
        handleUndoDeleteProfileBloc
    )

    /**
     * Eleven handlers. The first and ninth slots hold the seller variants of update and
     * load-validation. The undo-profile handler is left out.
     */
    val sellerDashboardHandlers: List<BlocEventHandler> = listOf(
        handleUpdateSellerOrDashboardDataBloc,
        handleDeleteLocalProfileByIdBloc,
        handlePhoneContactsBloc,
        handleSaveJourneyIdBloc,
        handleSaveCrowdInTextsBloc,
        handleUndoDeleteSuggestedBloc,
        handleSaveFlowIdBloc,
        handleLocationSuggestionBloc,
        handleLoadValidationAndSellerResponseDataBloc,
        handleClipboardConfigurationBloc,
        handleDeleteLocalDataBloc
    )

    /**
     * Four handlers. The crowd-in texts and flow id handlers here are the same objects used in the
     * other two lists.
     */
    val mepHandlers: List<BlocEventHandler> = listOf(
        handleLoadMepResponseDataBloc,
        handleMepPhoneContactsBloc,
        handleSaveCrowdInTextsBloc,
        handleSaveFlowIdBloc
    )
}
