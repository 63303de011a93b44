package com.mercadopago.selling.navigation_framework.data.repository

import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.presenters.SwitchFunction
import com.mercadopago.selling.data.configuration.domain.repository.ConfigurationRepository
import com.mercadopago.selling.navigation_framework.contracts.NavigationEntry
import com.mercadopago.selling.navigation_framework.domain.mapper.MatchesWhitelistMapper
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
    private val systemProviders: List<NavigationEntry>,
    private val navigationGraphMapper: MatchesWhitelistMapper,
    private val navigationRepository: ConfigurationRepository,
) : NavigationStateRepository {

    /**
     * Lazily created stack representing the navigation history.
     */
    private val backStack = lazy { Stack<Any>() }

    /**
     * Lazily resolved navigation graph.
     */
    private val navigationGraph = lazy(SwitchFunction(this, 29))

    /**
     * The first call creates the stack. Every later call returns that same instance, so callers
     * change one shared history. The value is never null despite the nullable return type.
     * Kotlin's default `lazy` is synchronized, so concurrent first calls still get a single stack.
     */
    override fun getBackStack(): Stack<Any>? {
        return backStack.value
    }
}
