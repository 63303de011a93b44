package com.mercadopago.selling.navigation_framework.data.repository

import com.mercadopago.selling.data.configuration.domain.repository.ConfigurationRepository
import com.mercadopago.selling.data.domain.model.sellingconfiguration.NavigationInput
import com.mercadopago.selling.data.domain.model.sellingconfiguration.OutputStateModel
import com.mercadopago.selling.navigation_framework.contracts.NavigationEntry
import com.mercadopago.selling.navigation_framework.domain.mapper.MatchesWhitelistMapper
import com.mercadopago.selling.navigation_framework.domain.model.NavigableSystem
import com.mercadopago.selling.navigation_framework.domain.model.OutputState
import com.mercadopago.selling.navigation_framework.domain.repository.NavigationStateRepository
import java.util.Stack

/**
 * Implementation of [NavigationStateRepository] that holds the navigation back stack in memory.
 *
 * @property systemProviders All [NavigationEntry] providers registered in the system.
 * @property navigationGraphMapper Mapper used for the navigation graph.
 * @property navigationRepository Repository that provides the navigation configuration.
 */
class NavigationRepositoryImpl(
    val systemProviders: List<NavigationEntry>,
    val navigationGraphMapper: MatchesWhitelistMapper,
    val navigationRepository: ConfigurationRepository,
) : NavigationStateRepository {

    /**
     * Lazily created stack representing the navigation history: each entry pairs the fragment
     * name (the tag its transaction was added with) with the system shown.
     */
    internal val backStack: Stack<Pair<String?, NavigableSystem>> by lazy { Stack() }

    /**
     * Lazily resolved navigation graph: the configuration's systems with their output states.
     * Without a configuration the graph is empty.
     */
    internal val navigationGraph: List<NavigableSystem> by lazy {
        val input = (navigationRepository.featureData as? Result<*>)?.getOrNull() as? NavigationInput
        input?.navigationGraph.orEmpty().map { model ->
            NavigableSystem(
                systemId = model.systemId,
                backDisabled = model.backDisabled ?: false,
                outputStates = model.outputState?.mapNotNull { toOutputState(it) }
            )
        }
    }

    /**
     * A state with several destinations takes the first one whose whitelist matches this client;
     * a state none of whose destinations match is left out.
     */
    private fun toOutputState(model: OutputStateModel): OutputState? {
        val destinations = model.destination.orEmpty()
        val destination = destinations.firstOrNull {
            navigationGraphMapper.matchesWhitelistUseCase.hasMatchingConfiguration(it.whitelist)
        } ?: return null
        return if (destination.deeplink == true) {
            OutputState.PushState(model.stateId, destination.destination, destination.needsAnimation)
        } else {
            OutputState.ReplaceState(
                model.stateId,
                destination.destination,
                destination.replace ?: false,
                destination.needsAnimation
            )
        }
    }

    /**
     * The first call creates the stack. Every later call returns that same instance, so callers
     * change one shared history. Kotlin's default `lazy` is synchronized, so concurrent first
     * calls still get a single stack.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getBackStack(): Stack<Any> {
        return backStack as Stack<Any>
    }
}
