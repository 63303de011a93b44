/*
 * Searches the store map, optionally guided by the rules in the search parameters' static config.
 * With no rules it makes one repository search. Otherwise each rule runs a fresh search with its
 * own radius and then applies its operations in order. The first operation whose store statuses
 * match a store within its distance range moves that store to the front, sets map rules and
 * navigation tracks, and returns at once. Operations that find no match overwrite the map rules
 * and tracks and processing continues.
 */
package com.quanerex.android.cash_rails.map.domain

import com.quanerex.android.cash_rails.map.domain.model.StoreMapSearchParams
import com.quanerex.android.cash_rails.map.domain.model.search.MapRules
import com.quanerex.android.cash_rails.map.domain.model.search.StoresResponse
import com.quanerex.android.cash_rails.map.domain.model.staticconfig.RuleDomain

/**
 * Uses the rule's search radius when it is set; otherwise keeps the radius already in the
 * parameters.
 */
private suspend fun GetStoreMapByRulesUseCase.fetchStores(
    rule: RuleDomain,
    params: StoreMapSearchParams,
): StoresResponse {
    val queryParams = StoreMapSearchParams.withSearchRadius(
        params = params,
        searchRadius = rule.searchRadius ?: params.searchRadius,
    )
    val attrs = storeMapAttrsMapper.toSearchParams(queryParams)
    return repository.getStoresMap(attrs)
}

internal suspend fun GetStoreMapByRulesUseCase.invokeByRules(
    storeMapSearchParams: StoreMapSearchParams,
): StoresResponse {
    val rules = storeMapSearchParams.staticConfig?.rules
    // A null static config, null rules or an empty list all fall back to a single search with the
    // original parameters.
    if (rules.isNullOrEmpty()) {
        val attrs = storeMapAttrsMapper.toSearchParams(storeMapSearchParams)
        return repository.getStoresMap(attrs)
    }

    // The rules list is non-empty here, so the loop assigns this before the final return.
    lateinit var bestResult: StoresResponse

    // Each rule searches again with its own radius; the first operation that finds a matching store in range wins.
    for (rule in rules) {
        // Each rule replaces the result with a new search, so map rules set by an earlier rule's
        // operations are discarded.
        bestResult = fetchStores(rule, storeMapSearchParams)
        rule.operations?.forEach { operation ->
            val stores = bestResult.components?.stores.orEmpty()
            val accessPoint = operation.operationName
            val radiusInMeters = operation.zoomRadiusInMeters
                ?: 1500
            val zoomType = operation.zoomTargetType
            val showCluster = operation.showCluster
            if (stores.isNotEmpty()) {
                val statesToSearch = operation.storesStatus.orEmpty()
                // Takes the first store in list order whose schedule state is among the
                // operation's statuses; an empty status list matches nothing.
                val indexedClosest = stores.withIndex().firstOrNull { indexed ->
                    indexed.value.bottomCard.schedule?.state in statesToSearch
                }
                val isWithinRange = indexedClosest?.let { indexed ->
                    val searchRange = operation.searchRange
                    // Missing bounds become 0 and Int.MAX_VALUE, and the range check is inclusive
                    // at both ends.
                    val minMeters = searchRange?.min ?: 0
                    val maxMeters = searchRange?.max ?: Int.MAX_VALUE
                    val distance = distanceBetween(
                        storeMapSearchParams.currentUserLocation,
                        indexed.value.mapPin.location,
                    )
                    distance in minMeters..maxMeters
                } ?: false
                if (indexedClosest != null && isWithinRange) {
                    // Moves the matched store to the front and keeps the others in order, e.g. a
                    // match at index 2 turns [A, B, C] into [C, A, B].
                    val newStores = stores.toMutableList().also { it.removeAt(indexedClosest.index); it.add(0, indexedClosest.value) }.toList()
                    val storesToShowNear = operation.storesToShowNear
                    val clampedRadius = if (storesToShowNear != null) {
                        // Radius is the distance to the last of up to storesToShowNear other
                        // matching stores, capped at the operation radius. For example, with 2
                        // requested and matches at 300, 800 and 2000 m it is 800. With none it
                        // falls back to the operation radius.
                        val storesToShow = newStores.drop(1)
                            .filter { it.bottomCard.schedule?.state in statesToSearch }
                            .take(storesToShowNear.coerceAtMost(newStores.drop(1).filter { it.bottomCard.schedule?.state in statesToSearch }.size))
                        val farthest = storesToShow.lastOrNull()
                        farthest?.let {
                            val distance = distanceBetween(
                                storeMapSearchParams.currentUserLocation,
                                it.mapPin.location,
                            )
                            distance.coerceAtMost(radiusInMeters)
                        } ?: radiusInMeters
                    } else {
                        radiusInMeters
                    }
                    val mapRules = MapRules(
                        radiusInMeters = clampedRadius,
                        zoomType = zoomType,
                        showCluster = showCluster,
                    )
                    val newTracks = bestResult.withNavigationRule(reference = accessPoint)
                    // If components is null it stays null and only the map rules change.
                    bestResult = bestResult.copy(
                        components = bestResult.components?.copy(stores = newStores, tracks = newTracks),
                        mapRules = mapRules,
                    )
                    // Leaves the whole function, skipping the remaining operations and rules.
                    return bestResult
                } else {
                    // No matching store within range: apply the operation's map rules to the current stores
                    val mapRules = MapRules(
                        radiusInMeters = radiusInMeters,
                        zoomType = zoomType,
                        showCluster = showCluster,
                    )
                    val newTracks = bestResult.withNavigationRule(reference = accessPoint)
                    // Keeps the stores as they are but overwrites map rules and tracks, so a later
                    // operation can still override them.
                    bestResult = bestResult.copy(
                        components = bestResult.components?.copy(stores = stores, tracks = newTracks),
                        mapRules = mapRules,
                    )
                }
            } else {
                // No stores: still apply the operation's map rules
                val mapRules = MapRules(
                    radiusInMeters = radiusInMeters,
                    zoomType = zoomType,
                    showCluster = showCluster,
                )
                val newTracks = bestResult.withNavigationRule(reference = accessPoint)
                bestResult = bestResult.copy(
                    components = bestResult.components?.copy(stores = stores, tracks = newTracks),
                    mapRules = mapRules,
                )
            }
        }
    }
    // Reached only when no operation matched: this is the last rule's search with its last
    // operation's map rules, if it had any.
    return bestResult
}
