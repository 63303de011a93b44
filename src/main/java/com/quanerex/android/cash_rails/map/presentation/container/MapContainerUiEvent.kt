/*
 * Defines the closed set of events the map container screen can emit, each a CorePresentation.
 * Object cases are plain signals with no data. Data-class cases carry a deep link or an action
 * with optional tracking, or filter lists, in some cases with an operation. FilterSelectionHandler
 * builds SeeStoreListUiEvent and SeeStoreMapUiEvent from the selected filters.
 */
package com.quanerex.android.cash_rails.map.presentation.container

import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.core.presentation.CorePresentation
import com.quanerex.android.cash_rails.ui_component.customaction.CustomActionBase

sealed class MapContainerUiEvent : CorePresentation {

    /**
     * Holds the same fields as ContainerUiEffect.NavigateToDeepLink, but here track has no default
     * value.
     */
    data class SeeStoreInfoUiEvent(
        val deepLink: String,
        val track: TrackAttrs?,
    ) : MapContainerUiEvent()

    /**
     * The action is typed CustomActionBase, whereas ContainerUiEffect.ExecuteActionUiEffect holds
     * a CustomActionHandler.
     */
    data class ExecuteActionStoreUiEvent(
        val action: CustomActionBase?,
        val track: TrackAttrs?,
    ) : MapContainerUiEvent()

    object ListLoadedUiEvent : MapContainerUiEvent()

    object MapLoadedUiEvent : MapContainerUiEvent()

    object ScrollUiEvent : MapContainerUiEvent()

    data class MapFromDetailViewUiEvent(
        val filters: List<String>?,
    ) : MapContainerUiEvent()

    object FilterClearedUiEvent : MapContainerUiEvent()

    object ShareUiEvent : MapContainerUiEvent()

    object ErrorUiEvent : MapContainerUiEvent()

    object ClosePressedUiEvent : MapContainerUiEvent()

    object PauseUiEvent : MapContainerUiEvent()

    object BackPressedUiEvent : MapContainerUiEvent()

    object DismissUiEvent : MapContainerUiEvent()

    object RetryUiEvent : MapContainerUiEvent()

    object ReloadUiEvent : MapContainerUiEvent()

    object ResumeUiEvent : MapContainerUiEvent()

    data class InitialUiEvent(
        val operation: String?,
        val filters: List<String>?,
    ) : MapContainerUiEvent()

    /**
     * Holds the same nullable operation and filters as InitialUiEvent.
     */
    data class RetrySeeInitialConfigUiEvent(
        val operation: String?,
        val filters: List<String>?,
    ) : MapContainerUiEvent()

    /**
     * Filters are non-null here, unlike the nullable lists in the initial, retry and detail-view
     * events.
     */
    data class SeeStoreListUiEvent(
        val filters: List<String>,
    ) : MapContainerUiEvent()

    data class SeeStoreMapUiEvent(
        val filters: List<String>,
    ) : MapContainerUiEvent()
}
