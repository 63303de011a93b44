/*
 * Maps button and map entry button API models into domain objects for the map. Absent strings
 * become empty strings, track data goes through TrackMapper, and the entry button hierarchy is
 * parsed into an AndesButtonHierarchy.
 */
package com.quanerex.android.cash_rails.map.data.mapper

import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.cash_rails.commons.data.mapper.ButtonMapper
import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper
import com.quanerex.android.cash_rails.map.data.remote.model.ButtonApiModel
import com.quanerex.android.cash_rails.map.data.remote.model.MapEntryButtonApiModel
import com.quanerex.android.cash_rails.map.domain.model.staticconfig.ButtonDomain
import com.quanerex.android.cash_rails.map.domain.model.staticconfig.MapEntryButton
import com.quanerex.android.cash_rails.ui_component.andescomponentmappers.AndesComponentMappers

internal class MapButtonDataMapper(
    private val buttonDataMapper: ButtonMapper,
    private val trackMapper: TrackMapper,
    private val listBrandDataMapper: ListBrandDataMapper,
    private val andesButtonsMapper: AndesComponentMappers,
) {

    /**
     * accessibilityText is copied as is, so it may stay null; track is null when the API sends
     * none.
     */
    fun mapButton(button: ButtonApiModel) = ButtonDomain(
        action = button.action ?: "",
        text = button.text ?: "",
        icon = button.icon ?: "",
        target = button.target ?: "",
        accessibilityText = button.accessibilityText,
        track = button.track?.let(trackMapper::mapTrack)
    )

    /**
     * Title, deeplink and icon default to empty strings, so a missing deeplink gives a button with
     * a blank link rather than an error.
     */
    fun mapMapEntryButton(mapEntryButton: MapEntryButtonApiModel) = MapEntryButton(
        title = mapEntryButton.title ?: "",
        deeplink = mapEntryButton.deeplink ?: "",
        icon = mapEntryButton.icon ?: "",
        // Unknown or missing hierarchies fall back to LOUD
        hierarchy = mapEntryButton.hierarchy?.let { hierarchyValue ->
            runCatching {
                // runCatching catches any exception from this call, not only an unmatched value;
                // the outer elvis separately handles a null hierarchy.
                AndesButtonHierarchy.a(hierarchyValue)
            }.getOrDefault(AndesButtonHierarchy.LOUD)
        } ?: AndesButtonHierarchy.LOUD,
        tracks = mapEntryButton.tracks?.let(trackMapper::mapTrack),
    )

    companion object
}
