package com.mercadopago.errors_public.listeners

import com.mercadopago.selling.core.presentation.PresentationState
import com.mercadopago.selling.data.plugin.extensions.PluginExtensionSupport
import com.mercadopago.selling.navigation.presentation.NavigationPresentationContract
import com.mercadopago.selling.navigation_framework.contracts.NavigationRouter

/**
 * Holds the navigation and selling data dependencies used by the error listeners.
 */
class NavigationDependencies(
    val navigationFramework: NavigationRouter,
    val navigationComponent: NavigationPresentationContract,
    val sellingDataRepository: PluginExtensionSupport
) : PresentationState
