/*
 * Turns one store-search response into a StoreResult: a redirect result when the response has no
 * components, an empty result when there are no stores or no map points, or a points result with
 * map points and one detail card per store. The single invoke method reads three inputs: the
 * response, the mapper held by the use case, and the caller's search parameters. It builds the
 * toolbar, the floating buttons, the map track and the map rules once, and both non-redirect
 * outcomes use them. The location fields and isNearArea are copied unchanged from params into
 * every non-redirect result.
 */
package com.quanerex.android.cash_rails.map.domain

import com.quanerex.android.cash_rails.core.exception.ApiErrorException
import com.quanerex.android.cash_rails.map.data.remote.model.StoreStateType
import com.quanerex.android.cash_rails.map.domain.model.StoreMapSearchParams
import com.quanerex.android.cash_rails.map.domain.model.map.StoreResult
import com.quanerex.android.cash_rails.map.domain.model.search.StoresResponse
import com.quanerex.android.cash_rails.map.presentation.map.model.FilterAssetsAttrs
import com.quanerex.android.cash_rails.map.presentation.map.model.MapRulesAttrs
import com.quanerex.android.cash_rails.map.presentation.map.model.ToolbarFilterAttrs
import com.quanerex.android.cash_rails.ui_component.store.detail.model.BadgeAttrs
import com.quanerex.android.cash_rails.ui_component.store.detail.model.BrandTypeAttrs
import com.quanerex.android.cash_rails.ui_component.store.detail.model.CostMessageAttrs
import com.quanerex.android.cash_rails.ui_component.store.detail.model.DistanceAttrs
import com.quanerex.android.cash_rails.ui_component.store.detail.model.HighlightedBadgeAttrs
import com.quanerex.android.cash_rails.ui_component.store.detail.model.InfoTextAttrs
import com.quanerex.android.cash_rails.ui_component.store.detail.model.MaxTransactionLimitAttrs
import com.quanerex.android.cash_rails.ui_component.store.detail.model.RatingAttrs
import com.quanerex.android.cash_rails.ui_component.store.detail.model.ScheduleAttrs
import com.quanerex.android.cash_rails.ui_component.store.detail.model.StoreAttrs
import com.quanerex.android.cash_rails.ui_component.store.detail.model.StoreDetailAttrs
import com.quanerex.android.cash_rails.ui_component.store.detail.model.StoreVerifiedAttrs
import com.quanerex.android.cash_rails.ui_component.store.detailcard.model.StoreDetailCardAttrs
import com.quanerex.android.cash_rails.ui_component.toolbar.model.TagAttrs

/**
 * Holds the inputs for a single conversion; the caller in GetStoreMapUseCaseInvoke2 creates a new
 * instance for every search.
 */
internal class GetStoreMapResultUseCaseInvoke2(
    private val response: StoresResponse,
    private val useCase: GetStoreMapResultUseCase,
    private val params: StoreMapSearchParams,
) {
    /**
     * Throws ApiErrorException when the response has neither components nor a redirect; every
     * other case returns a result.
     */
    suspend fun invoke(): StoreResult {
        val components = response.components
        // When components is null, control goes straight to the redirect branch at the end, and
        // nothing else is mapped.
        return if (components != null) {
            val mapPointSelectableList = components.stores
            val toolbarAttrsDTO = components.toolbar
            val floatComponents = components.floatComponents

            // Every DTO-to-attrs conversion below (buttons, tracks, actions, badges, map points)
            // goes through this one mapper from the use case.
            val assets = useCase.storeMapAttrsMapper
            // A missing toolbar gives null toolbar attrs in both results. Inside a tag, a null
            // label or target becomes an empty string, and a null isSelected becomes false.
            // filterAssets is read without a null check.
            val toolbarAttrs = toolbarAttrsDTO?.let { dto ->
                ToolbarFilterAttrs(
                    tags = dto.tags.map {
                        TagAttrs(
                            label = it.label.orEmpty(),
                            target = it.target.orEmpty(),
                            accessibilityText = it.accessibilityText,
                            isSelected = it.isSelected ?: false,
                            track = it.track?.let(assets.trackAttrsMapper::toTrackAttrs),
                        )
                    },
                    filterButtonAttrs = dto.filterButton?.let { assets.toButtonAttrs(it) },
                    filterAssetsAttrs = FilterAssetsAttrs(
                        filtersIcon = dto.filterAssets.filtersIcon,
                        filtersSelectedIcon = dto.filterAssets.filtersSelectedIcon
                    )
                )
            }

            // The search and current-location buttons are always mapped. The view-brands button is
            // optional and gives null when it is absent.
            val searchButtonAttrs = assets.toButtonAttrs(floatComponents.searchButton)
            val userLocationButtonAttrs = assets.toButtonAttrs(floatComponents.currentLocationButton)
            val viewBrandsButtonAttrs = floatComponents.viewBrandsButton?.let { assets.toButtonAttrs(it) }

            // The map track exists only when both tracks and its map entry are present; otherwise
            // it is null.
            val mapTrack = components.tracks?.map?.let(assets.trackAttrsMapper::toTrackAttrs)

            // Map rules come from the top level of the response, not from components, and are null
            // when the response has none.
            val mapRulesAttrs = response.mapRules?.let { rules ->
                MapRulesAttrs(
                    zoomRadiusInMeters = rules.zoomRadiusInMeters,
                    zoomTargetType = rules.zoomTargetType,
                    showCluster = rules.showCluster
                )
            }

            // A null or empty store list returns the empty result at once, so no cards or points
            // are built. For example, stores = [] gives StoresEmptyResult with both snack bars and
            // the shared buttons.
            if (mapPointSelectableList == null || mapPointSelectableList.isEmpty()) {
                StoreResult.StoresEmptyResult(
                    storeMapTrackAttrs = mapTrack,
                    currentUserLocation = params.currentUserLocation,
                    searchUserLocation = params.searchUserLocation,
                    isNearArea = params.isNearArea,
                    emptyMessageSnackBarAttrs = floatComponents.emptyMessageSnackBar,
                    toolbarFilterAttrs = toolbarAttrs,
                    searchButtonAttrs = searchButtonAttrs,
                    userLocationButtonAttrs = userLocationButtonAttrs,
                    viewBrandsButtonAttrs = viewBrandsButtonAttrs,
                    noInternetSnackBar = floatComponents.noInternetMessageSnackBar,
                    mapRulesAttrs = mapRulesAttrs,
                )
            } else {
                // Each store item becomes one card, in the same order as the list. The cards are
                // built before the map points are checked, so they are built even when the
                // empty-points branch later drops them.
                val storeCardList = mapPointSelectableList.map { storeItem ->
                    val storeCard = storeItem.bottomCard
                    val id = storeItem.id
                    val action = assets.actionFactory.toCustomAction(storeCard.buttonDeeplink.action)
                    val actionLabel = storeCard.store.thumbnail
                    val icon = storeCard.buttonDeeplink.icon
                    // A null schedule, or a state that is neither AVAILABLE nor UNAVAILABLE, gives
                    // Default. For example, a card with no schedule gets TypeDetail.Default.
                    val type = when (storeCard.schedule?.state) {
                        StoreStateType.AVAILABLE -> StoreDetailAttrs.TypeDetail.Available
                        StoreStateType.UNAVAILABLE -> StoreDetailAttrs.TypeDetail.Unavailable
                        else -> StoreDetailAttrs.TypeDetail.Default
                    }
                    val storeAttrs = StoreAttrs(
                        thumbnail = storeCard.store.thumbnail,
                        name = storeCard.store.name,
                        accessibilityText = storeCard.store.accessibilityText
                    )
                    // The brand name is used both as the shown value and as its accessibility
                    // text.
                    val brandTypeAttrs = BrandTypeAttrs(
                        value = storeCard.store.brandName,
                        accessibilityText = storeCard.store.brandName,
                    )
                    // Optional sections such as rating, cost message, badges and info text become
                    // null when the card leaves them out. They are not replaced with empty values.
                    val ratingAttrs = storeCard.rating?.let {
                        RatingAttrs(
                            icon = it.icon,
                            label = it.average,
                            count = it.count,
                            accessibilityText = it.accessibilityText
                        )
                    }
                    val storeVerifiedAttrs = StoreVerifiedAttrs(
                        icon = storeCard.storeVerified.icon,
                        iconDescription = storeCard.storeVerified.accessibilityText,
                        isVerified = storeCard.storeVerified.isCheck
                    )
                    val costMessageAttrs = storeCard.costMessage?.let {
                        CostMessageAttrs(
                            label = it.label,
                            type = it.type,
                            accessibilityText = it.accessibilityText,
                        )
                    }
                    val badgesAttrs = storeCard.badges?.map {
                        BadgeAttrs(
                            label = it.label,
                            type = it.type,
                            accessibilityText = it.accessibilityText,
                        )
                    }

                    // The icon and the label go through toString(), so a null there becomes the
                    // text "null" and not a null field. The same holds for schedule and info text
                    // below.
                    val distanceAttrs = storeCard.distance?.let {
                        DistanceAttrs(
                            icon = it.icon.toString(),
                            content = it.label.toString(),
                            accessibilityText = it.accessibilityText,
                        )
                    }

                    val scheduleAttrs = storeCard.schedule?.let {
                        ScheduleAttrs(
                            icon = it.icon.toString(),
                            content = it.label.toString(),
                            type = when (it.state == StoreStateType.AVAILABLE) {
                                true -> ScheduleAttrs.Type.Open
                                false -> ScheduleAttrs.Type.Closed
                            },
                            accessibilityText = it.accessibilityText,
                        )
                    }

                    // Hierarchy, type and size are converted by andesComponentMapper. The icon,
                    // text and accessibility text are passed through as they are.
                    val highlightedBadgeAttrs = storeCard.highlightedBadge?.let {
                        HighlightedBadgeAttrs(
                            hierarchy = assets.andesComponentMapper.toBadgePillHierarchy(it.hierarchy),
                            type = assets.andesComponentMapper.toBadgeColor(it.type),
                            size = assets.andesComponentMapper.toBadgePillSize(it.size),
                            icon = it.icon,
                            text = it.text,
                            accessibilityText = it.accessibilityText
                        )
                    }

                    val infoTextAttrs = storeCard.infoText?.let {
                        InfoTextAttrs(
                            label = it.text.toString(),
                            accessibilityText = it.accessibilityText
                        )
                    }

                    val maxTransactionLimitAttrs = storeCard.maxTransactionLimit?.let {
                        MaxTransactionLimitAttrs(
                            label = it.label,
                            accessibilityText = it.accessibilityText,
                        )
                    }

                    // The unnamed null is passed positionally to the parameter that follows type.
                    // This compiles only while every named argument before it stays in declaration
                    // order, so reordering those arguments breaks the call.
                    val storeDetailAttrs = StoreDetailAttrs(
                        storeAttrs = storeAttrs,
                        brandTypeAttrs = brandTypeAttrs,
                        storeVerifiedAttrs = storeVerifiedAttrs,
                        ratingAttrs = ratingAttrs,
                        costMessageAttrs = costMessageAttrs,
                        badgesAttrs = badgesAttrs,
                        infoTextAttrs = infoTextAttrs,
                        distanceAttrs = distanceAttrs,
                        scheduleAttrs = scheduleAttrs,
                        highlightedBadgeAttrs = highlightedBadgeAttrs,
                        type = type,
                        null,
                        maxTransactionLimitAttrs = maxTransactionLimitAttrs,
                        thumbnailPill = storeCard.thumbnailPill
                    )

                    // The card's track comes from its button deeplink and is null when the
                    // deeplink has none.
                    val trackAttrs = storeCard.buttonDeeplink.track?.let { track ->
                        assets.trackAttrsMapper.toTrackAttrs(track)
                    }

                    StoreDetailCardAttrs(
                        id = id,
                        eventTag = action,
                        label = actionLabel,
                        icon = icon,
                        storeDetailAttrs = storeDetailAttrs,
                        track = trackAttrs,
                    )
                }

                // The points are mapped from the raw store list, not from the cards. If the mapper
                // returns no points for a non-empty list, the empty result is returned and
                // storeCardList is thrown away.
                val pointList = assets.toSelectableCardMapPoints(mapPointSelectableList)
                if (pointList.isEmpty()) {
                    StoreResult.StoresEmptyResult(
                        storeMapTrackAttrs = mapTrack,
                        currentUserLocation = params.currentUserLocation,
                        searchUserLocation = params.searchUserLocation,
                        isNearArea = params.isNearArea,
                        emptyMessageSnackBarAttrs = floatComponents.emptyMessageSnackBar,
                        toolbarFilterAttrs = toolbarAttrs,
                        searchButtonAttrs = searchButtonAttrs,
                        userLocationButtonAttrs = userLocationButtonAttrs,
                        viewBrandsButtonAttrs = viewBrandsButtonAttrs,
                        noInternetSnackBar = floatComponents.noInternetMessageSnackBar,
                        mapRulesAttrs = mapRulesAttrs,
                    )
                } else {
                    // Only this result carries both the points and the cards. It has no
                    // empty-message snack bar, but it keeps the no-internet one.
                    StoreResult.StorePointsResult(
                        storeMapTrackAttrs = mapTrack,
                        currentUserLocation = params.currentUserLocation,
                        searchUserLocation = params.searchUserLocation,
                        isNearArea = params.isNearArea,
                        toolbarFilterAttrs = toolbarAttrs,
                        pointSelectableAttrsList = pointList,
                        storeCardList = storeCardList,
                        searchButtonAttrs = searchButtonAttrs,
                        userLocationButtonAttrs = userLocationButtonAttrs,
                        viewBrandsButtonAttrs = viewBrandsButtonAttrs,
                        noInternetSnackBar = floatComponents.noInternetMessageSnackBar,
                        mapRulesAttrs = mapRulesAttrs,
                    )
                }
            }
        } else {
            // Without components the response must carry a redirect.
            val redirect = response.redirect
                ?: throw ApiErrorException("SEARCH STORES MAP: Error to get data from search endpoint")
            // The redirect is passed on as the response gives it, without mapping.
            StoreResult.StoreRedirectResult(
                storeMapRedirectAttrs = redirect,
            )
        }
    }
}
