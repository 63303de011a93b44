/*
 * Converts map domain models into map and UI models. Each store becomes a selectable card map
 * point paired with optional tracking attributes. Default and selected pin icons are loaded as
 * bitmaps through the suspending getImageBitmap helper, so conversion must run inside a coroutine.
 * Button domain models become button attributes. Store map search params become the parameters for
 * the store map query.
 */
package com.quanerex.android.cash_rails.map.presentation.map.mapper

import android.content.Context
import com.quanerex.android.cash_rails.business_component.action.CustomActionFactory
import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper
import com.quanerex.android.cash_rails.map.domain.model.initconfig.ButtonDomain
import com.quanerex.android.cash_rails.map.domain.model.search.GetStoreMapParams
import com.quanerex.android.cash_rails.map.domain.model.search.Store
import com.quanerex.android.cash_rails.map.presentation.extensions.getImageBitmap
import com.quanerex.android.cash_rails.map.presentation.map.model.MapPointTrack
import com.quanerex.android.cash_rails.ui_component.andescomponentmappers.AndesBadgeMapperKt
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs
import com.quanerex.android.cash_rails.map.domain.model.StoreMapSearchParams
import com.quanerex.android.maps.MapPoint
import com.quanerex.android.maps.views.cards.selectable.SelectableCardMapPoint

class StoreMapAttrsMapper(
    private val trackAttrsMapper: TrackAttrsMapper,
    private val andesBadgePillAttrsMapper: AndesBadgeMapperKt,
    private val actionFactory: CustomActionFactory,
    private val context: Context
) {
    /**
     * Output keeps the input order and size, and an empty list gives an empty list. Icons are
     * loaded one store after another inside map, so total time grows with the number of stores.
     */
    suspend fun toSelectableCardMapPoints(
        contentList: List<Store>
    ): List<MapPointTrack> {
        // trackAttrs stays null when the store's pin carries no track data.
        return contentList.map { entry ->
            MapPointTrack(
                mapPoint = entry.toSelectableCardMapPoint(),
                trackAttrs = entry.mapPin.track?.let { trackAttrsMapper.toTrackAttrs(it) }
            )
        }
    }

    /**
     * The store id serves as both the card's constructor argument and its map point id.
     * Coordinates and both icon URLs come from the store's map pin.
     */
    private suspend fun Store.toSelectableCardMapPoint(): MapPoint {
        return SelectableCardMapPoint(id)
            .setMapPointId(id)
            .setTitle("setTitle")
            .setLatitude(mapPin.location.lat)
            .setLongitude(mapPin.location.lng)
            .setDefaultIcon(
                getImageBitmap(context, mapPin.icons.default.url, false)
            )
            .setSelectedIcon(
                getImageBitmap(context, mapPin.icons.selected.url, true)
            )
    }

    /**
     * Declared as a member extension because it needs trackAttrsMapper, so callers must have a
     * mapper instance in scope, for example via with(mapper). Track data is converted only when
     * present.
     */
    fun ButtonDomain.toButtonAttrs(): ButtonAttrs {
        return ButtonAttrs(
            action = action,
            label = text,
            accessibilityText = accessibilityText,
            icon = icon,
            target = target,
            trackAttrs = track?.let(trackAttrsMapper::toTrackAttrs)
        )
    }

    companion object {
        /**
         * The companion extension needs no mapper instance. It copies filters, both user locations
         * and the search radius one to one.
         */
        fun StoreMapSearchParams.toSearchParams() = GetStoreMapParams(
            filters = filters,
            currentUserLocation = currentUserLocation,
            searchUserLocation = searchUserLocation,
            searchRadius = searchRadius
        )
    }
}
