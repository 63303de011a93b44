/*
 * Builds two fixed handler lists, for MP3 and MLM, and returns one based on the current site from
 * SiteManager. Both lists have thirteen entries and share the same instances, except for the first
 * and ninth. In those slots, MLM-specific update and load-validation handlers replace the MP3
 * seller ones. Sites other than MLA and MLM get an empty list.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base

import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.commons.site.SiteManager
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.mlm.HandleMLMLoadValidationAndResponseDataBloc
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.mlm.HandleMLMUpdateDashboardDataBloc

/**
 * Like the handlers, the constructor parameters are not kept as properties, only inside the two
 * lists.
 */
class SiteBlocHandlers(
    handleSaveJourneyIdBloc: HandleSaveJourneyIdBloc,
    handleSaveCrowdInTextsBloc: HandleSaveCrowdInTextsBloc,
    handleSaveFlowIdBloc: HandleSaveFlowIdBloc,
    handleLocationSuggestionBloc: HandleLocationSuggestionBloc,
    handleClipboardConfigurationBloc: HandleClipboardConfigurationBloc,
    handleUpdateSellerOrDashboardMP3DataBloc: HandleUpdateSellerOrDashboardMP3DataBloc,
    handleDeleteLocalProfileMP3ByIdBloc: HandleDeleteLocalProfileMP3ByIdBloc,
    handlePhoneContactsMP3Bloc: HandlePhoneContactsMP3Bloc,
    handleUndoDeleteSuggestedMP3Bloc: UndoDeleteSuggestedMP3Bloc,
    handleLoadValidationAndSellerResponseDataMP3Bloc: HandleLoadValidationAndSellerResponseDataMP3Bloc,
    handleDeleteLocalDataMP3Bloc: HandleDeleteLocalDataMP3Bloc,
    handleShowDashboardMP3SkeletonBloc: HandleShowDashboardMP3SkeletonBloc,
    handlePrefetchDataDashboardMP3Bloc: HandlePrefetchDataDashboardMP3Bloc,
    handleMLMLoadValidationAndResponseDataBloc: HandleMLMLoadValidationAndResponseDataBloc,
    handleMLMUpdateDashboardDataBloc: HandleMLMUpdateDashboardDataBloc
) {
    /**
     * Thirteen handlers, ending with the skeleton and prefetch handlers.
     */
    val mp3Handlers: List<BlocEventHandler> = listOf(
        handleUpdateSellerOrDashboardMP3DataBloc,
        handleDeleteLocalProfileMP3ByIdBloc,
        handlePhoneContactsMP3Bloc,
        handleSaveJourneyIdBloc,
        handleSaveCrowdInTextsBloc,
        handleUndoDeleteSuggestedMP3Bloc,
        handleSaveFlowIdBloc,
        handleLocationSuggestionBloc,
        handleLoadValidationAndSellerResponseDataMP3Bloc,
        handleClipboardConfigurationBloc,
        handleDeleteLocalDataMP3Bloc,
        handleShowDashboardMP3SkeletonBloc,
        handlePrefetchDataDashboardMP3Bloc
    )

    /**
     * Same order as mp3Handlers, so the shared handlers sit at the same positions in both lists.
     */
    val mlmHandlers: List<BlocEventHandler> = listOf(
        handleMLMUpdateDashboardDataBloc,
        handleDeleteLocalProfileMP3ByIdBloc,
        handlePhoneContactsMP3Bloc,
        handleSaveJourneyIdBloc,
        handleSaveCrowdInTextsBloc,
        handleUndoDeleteSuggestedMP3Bloc,
        handleSaveFlowIdBloc,
        handleLocationSuggestionBloc,
        handleMLMLoadValidationAndResponseDataBloc,
        handleClipboardConfigurationBloc,
        handleDeleteLocalDataMP3Bloc,
        handleShowDashboardMP3SkeletonBloc,
        handlePrefetchDataDashboardMP3Bloc
    )

    /**
     * The site is read on every call, so a site change after construction switches the returned
     * list, while each list stays as built.
     */
    fun getHandlersForSite(): List<BlocEventHandler> {
        return when (SiteManager.getInstance().siteId) {
            // Example: with site MLA, the result starts with the MP3 seller-or-dashboard update
            // handler and includes the prefetch handler.
            SiteId.MLA -> mp3Handlers
            // With site MLM, the MLM update handler comes first, and the MLM load-validation
            // handler is ninth.
            SiteId.MLM -> mlmHandlers
            else -> emptyList()
        }
    }
}
