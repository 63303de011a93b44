/*
 * Turns the navigation graph stored in the selling configuration into a list of NavigationSystem
 * objects, keeping one destination per navigation entry. The systems list is computed on first
 * read; a failure while reading the stored selling data yields an empty list. When an entry offers
 * several destination ids, navigationGraphMapper decides which one is kept, and the chosen id's
 * fields decide which of two destination types is built.
 */
package com.mercadopago.selling.navigation_framework.data.repository

import com.google.android.gms.internal.mlkit_vision_common.n9
import com.google.android.gms.internal.mlkit_vision_common.p9
import com.mercadopago.selling.data.configuration.data.repository.SellingConfigurationRepositoryImpl
import com.mercadopago.selling.data.configuration.domain.repository.SellingConfigurationRepository
import com.mercadopago.selling.data.domain.model.sellingconfiguration.SellingConfigurationResult
import com.mercadopago.selling.navigation_framework.contracts.ModuleContract
import com.mercadopago.selling.navigation_framework.domain.mapper.NavigationGraphMapper
import com.mercadopago.selling.navigation_framework.domain.model.NavigationDestination
import com.mercadopago.selling.navigation_framework.domain.model.NavigationDestinationWithFlag
import com.mercadopago.selling.navigation_framework.domain.model.NavigationSystem
import com.mercadopago.selling.navigation_framework.domain.repository.NavigationFrameworkRepository

import java.util.Stack

class NavigationFrameworkRepositoryImpl(
    val systemProviders: List<ModuleContract>,
    val navigationGraphMapper: NavigationGraphMapper,
    private val navigationRepository: SellingConfigurationRepository
) : NavigationFrameworkRepository {

    /**
     * Starts empty on first access; each entry pairs a String with a NavigationSystem.
     */
    val systemStack: Stack<Pair<String, NavigationSystem>> by lazy { Stack<Pair<String, NavigationSystem>>() }

    /**
     * Because this is lazy, the configuration is read at first access; if the initializer throws
     * (see the destination checks below), nothing is cached and the next access runs it again.
     */
    val systems: List<NavigationSystem> by lazy {
        val repository = navigationRepository as SellingConfigurationRepositoryImpl
        // Any exception from reading sellingData or its navigationGraphModel, or from building the
        // result, is caught here and leaves null, so systems becomes an empty list.
        val sellingConfigurationResult = runCatching {
            val sellingData = repository.sellingDataHolder.sellingData
            n9.t(repository, sellingData, "sellingData")
            val navigationGraphModel = sellingData.sellingConfiguration?.navigationGraphModel
            n9.t(repository, navigationGraphModel, "navigationGraphModel")
            SellingConfigurationResult(navigationGraphModel)
        }.getOrNull()

        // Each configured system becomes one NavigationSystem; a null result or null
        // navigationSystems gives an empty list, while a system whose navigationDestinations is
        // null keeps a null destination list.
        sellingConfigurationResult?.navigationSystems?.map { navigationSystem ->
            NavigationSystem(
                destination = navigationSystem.systemDestination,
                systemId = p9.D(navigationSystem.systemId),
                navigationDestinations = navigationSystem.navigationDestinations?.mapNotNull { navDestination ->
                    // Map each NavigationDestination to only one DestinationId
                    // if there are more than one, choose the first that can be transformed by destinationMapper
                    val destinationIds = navDestination.destinationIds
                    // A null destinationIds list drops this entry from the result instead of
                    // failing.
                    val destinationId = if (destinationIds == null) {
                        return@mapNotNull null
                    } else if (destinationIds.isEmpty()) {
                        // An empty list counts as a configuration error; this throw is outside
                        // runCatching, so it escapes the lazy initializer.
                        throw IllegalArgumentException("No destinations found")
                    } else if (destinationIds.size > 1) {
                        // Picks the first candidate whose offlineId the destination mapper
                        // accepts: for [A, B] where only B's offlineId can be mapped, B is chosen;
                        // if none can be mapped, first throws NoSuchElementException.
                        destinationIds.first {
                            navigationGraphMapper.destinationMapper.canMapToOfflineId(it.offlineId)
                        }
                    } else {
                        destinationIds.firstOrNull() ?: return@mapNotNull null
                    }

                    // The result of p9.D on allowBackOnFailure picks the type: true builds a plain
                    // NavigationDestination, false builds a NavigationDestinationWithFlag.
                    if (p9.D(destinationId.allowBackOnFailure)) {
                        NavigationDestination(
                            navigationId = navDestination.navigationId,
                            destinationId = destinationId.id,
                            extraData = destinationId.extraData
                        )
                    } else {
                        // showProgress falls back to true when the configuration leaves it null;
                        // navigationId, id and extraData are carried over the same way in both
                        // branches.
                        NavigationDestinationWithFlag(
                            navigationId = navDestination.navigationId,
                            destinationId = destinationId.id,
                            showProgress = destinationId.showProgress ?: true,
                            extraData = destinationId.extraData
                        )
                    }
                }
            )
        } ?: emptyList()
    }
}
