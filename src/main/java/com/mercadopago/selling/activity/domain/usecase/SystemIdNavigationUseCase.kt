/*
 * Implements PluginInfo while holding a NavigationRepository and a NavigationRouter, both supplied
 * through the constructor and kept as private properties.
 */
package com.mercadopago.selling.activity.domain.usecase

import com.mercadopago.selling.navigation_framework.contracts.NavigationRouter
import com.mercadopago.selling.navigation_framework.domain.repository.NavigationRepository
import com.mercadopago.selling.pluginframework.domain.model.PluginInfo

class SystemIdNavigationUseCase(
    private val systemIdRepository: NavigationRepository,
    private val navigationFramework: NavigationRouter
): PluginInfo {}
