/*
 * Picks which store a store map search should open on, and how far to zoom, by running the
 * configured rules against repository search results. Each rule runs its own search, using the
 * rule's radius or else the params radius, and then tries that rule's operations in order against
 * the result. An operation matches when the first store with one of its statuses lies inside its
 * distance range. A match moves that store to the front and ends the whole function with that
 * operation's zoom settings and map operation. An operation that does not match only replaces the
 * zoom settings and map operation, so the last one tried wins, and without rules a single plain
 * search is returned.
 */
package com.quanerex.android.cash_rails.map.domain

import com.quanerex.android.cash_rails.map.domain.model.StoreMapSearchParams
import com.quanerex.android.cash_rails.map.domain.model.search.SearchResponse
import com.quanerex.android.cash_rails.map.domain.model.search.ZoomConfig
import com.quanerex.android.cash_rails.map.domain.repository.StoreMapRepository
import com.quanerex.android.cash_rails.map.presentation.map.mapper.SearchParamsMapper

suspend fun getStoreMapByRules(
    storeMapSearchParams: StoreMapSearchParams,
    useCase: GetStoreMapByRulesUseCase,
    storeMapRepository: StoreMapRepository,
    searchParamsMapper: SearchParamsMapper
): SearchResponse {
    storeMapSearchParams.staticConfigAttrs?.rules.let { rules ->
        if (!rules.isNullOrEmpty()) {
            // Reading this at the end cannot fail, because rules is non-empty here, so the loop
            // assigns it at least once before the final return.
            lateinit var storesResponseDomain: SearchResponse
            rules.forEach { rule ->
                val currentRadius = rule.searchRadius ?: storeMapSearchParams.radius
                val currentParams = storeMapSearchParams.copy(radius = currentRadius)
                // Each rule replaces the previous rule's result, so earlier rules' searches are
                // not merged into later ones.
                storesResponseDomain = storeMapRepository.search(searchParamsMapper.toSearchRequest(currentParams))
                //check if have items and operations
                rule.operations.let { operations ->
                    if (!operations.isNullOrEmpty()) {
                        operations.forEach { operation ->
                            val storesDomain = storesResponseDomain.searchResultData?.stores.orEmpty()
                            val operationName = operation.operationName
                            // A missing zoom radius falls back to 1500.
                            var operationRadiusInMeters = operation.zoomRadiusInMeters ?: 1500
                            val operationType = operation.zoomTargetType
                            val operationCluster = operation.showCluster

                            //check if there is any store that matches the one we are looking for in the search list
                            // or it exists and if its distance respects the range
                            val storeWithValidDistance = if (storesDomain.isNotEmpty()) {
                                //first store whose status is one of the operation's statuses
                                val storesStatuses = operation.storesStatus.orEmpty()

                                // Only the first store with a listed status is checked against the
                                // range. If that store is out of range, the operation fails even
                                // when a later store with that status is in range. withIndex keeps
                                // the store's position for the reordering below.
                                val validCashStore = storesDomain.withIndex()
                                    .firstOrNull { (_, storeModuleItem) ->
                                        storesStatuses.contains(storeModuleItem.detail.status?.type)
                                    }

                                validCashStore?.let { storeWithIndex ->
                                    val userLatLng = storeMapSearchParams.center
                                    val storeItem = storeWithIndex.value

                                    val storeLatLng = storeItem.location.position

                                    // A missing bound leaves that side open (0 or Int.MAX_VALUE),
                                    // and both ends are inclusive.
                                    val minRadius = operation.searchRange?.min?.toInt() ?: 0
                                    val maxRadius = operation.searchRange?.max?.toInt() ?: Int.MAX_VALUE

                                    val distanceToUser = useCase.distanceInMeters(userLatLng, storeLatLng)

                                    //the store counts only if its distance to the user is within the operation's range
                                    if (distanceToUser in minRadius..maxRadius) storeWithIndex else null
                                }
                            } else {
                                null
                            }

                            //Validation for withIndex is not null
                            if (storeWithValidDistance != null) {
                                val indexOfStoreWithin = storeWithValidDistance.index
                                val storeWithin = storeWithValidDistance.value

                                // Moves the matched store to the front and keeps the others in
                                // order, so [A, B, C] with B matched becomes [B, A, C].
                                val mutableList = storesDomain.toMutableList()
                                mutableList.removeAt(indexOfStoreWithin)
                                mutableList.add(0, storeWithin)
                                val updatedStoresDomain = mutableList.toList()

                                // Takes the Nth store after the front one that has a listed
                                // status, or the last such store if there are fewer than N, and
                                // measures its distance from the center. The result is null when
                                // no such store exists or when storesToShowNear is unset.
                                val distanceFromNear = operation.storesToShowNear?.let { storeNumber ->
                                    val statuses = operation.storesStatus.orEmpty()
                                    val foundStores = updatedStoresDomain.drop(1).filter { store ->
                                        val storeStatus = store.detail.status?.type
                                        storeStatus in statuses
                                    }.take(storeNumber).lastOrNull()
                                    foundStores?.location?.position?.let { latLng ->
                                        useCase.distanceInMeters(storeMapSearchParams.center, latLng)
                                    }
                                }
                                //keep the smaller of the operation radius and the distance to the last nearby store
                                operationRadiusInMeters =
                                    if (operation.storesToShowNear != null && distanceFromNear != null) {
                                        // Example: with [B, A, C, D], only C and D matching, and
                                        // storesToShowNear 2, the chosen store is D. If D is 1200
                                        // from the center and the operation radius is 1500, the
                                        // zoom radius becomes 1200.
                                        minOf(distanceFromNear, operationRadiusInMeters)
                                    } else {
                                        operationRadiusInMeters
                                    }

                                val updatedZoomConfig = ZoomConfig(
                                    operationRadiusInMeters,
                                    operationType,
                                    operationCluster
                                )
                                // Built from the response as the repository returned it, before
                                // the reordering.
                                val newMapOperation = useCase.buildMapOperation(
                                    storeMapSearchResponseDomain = storesResponseDomain,
                                    operationName = operationName)
                                val storeMapByRules = storesResponseDomain.copy(
                                    searchResultData = storesResponseDomain.searchResultData?.copy(
                                        stores = updatedStoresDomain,
                                        mapOperation = newMapOperation
                                    ),
                                    zoomConfig = updatedZoomConfig,
                                )
                                // A matching operation ends the whole function, so no later
                                // operation or rule runs.
                                return storeMapByRules
                            } else {
                                //Don't change the order, only zoomConfig and map_operation in case no matches
                                val updatedZoomConfig = ZoomConfig(
                                    operationRadiusInMeters,
                                    operationType,
                                    operationCluster
                                )
                                val newMapOperation = useCase.buildMapOperation(
                                    storeMapSearchResponseDomain = storesResponseDomain,
                                    operationName = operationName
                                )
                                val storeMapByRules = storesResponseDomain.copy(
                                    searchResultData = storesResponseDomain.searchResultData?.copy(
                                        stores = storesDomain,
                                        mapOperation = newMapOperation
                                    ),
                                    zoomConfig = updatedZoomConfig,
                                )
                                // Feeding this back means a later operation in this rule, or the
                                // final return, sees the latest zoom settings and map operation. A
                                // null searchResultData stays null.
                                storesResponseDomain = storeMapByRules
                            }
                        }
                    }
                }
            }
            // Reached only when no operation matched. It holds the last rule's search, with the
            // last tried operation's zoom settings if that rule had operations.
            return storesResponseDomain
        }
    }
    // With a null or empty rule list, the original params are searched once, unchanged.
    return searchParamsMapper.toSearchRequest(storeMapSearchParams).let { params ->
        storeMapRepository.search(params)
    }
}
