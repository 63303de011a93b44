/*
 * Turns a selected filter list into a map container UI event. Each call sends the filters to the
 * activity's emitUiEvent as a list or map event, chosen by the variant fixed when the handler is
 * built.
 */
package com.quanerex.android.cash_rails.map.presentation.container

/**
 * Implements the function type (List<String>) -> Unit, so it can be passed wherever a filter
 * callback lambda is expected.
 */
internal class FilterSelectionHandler(
    private val activity: MapContainerActivity,
    private val variant: Int, // 0 and 2 = SeeStoreListUiEvent, any other = SeeStoreMapUiEvent
) : (List<String>) -> Unit {

    override fun invoke(filters: List<String>) {
        when (variant) {
            0 -> activity.emitUiEvent(MapContainerUiEvent.SeeStoreListUiEvent(filters))
            1 -> activity.emitUiEvent(MapContainerUiEvent.SeeStoreMapUiEvent(filters))
            2 -> activity.emitUiEvent(MapContainerUiEvent.SeeStoreListUiEvent(filters))
            else -> activity.emitUiEvent(MapContainerUiEvent.SeeStoreMapUiEvent(filters))
        }
    }
}
