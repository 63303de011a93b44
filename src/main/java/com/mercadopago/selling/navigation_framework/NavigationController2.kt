package com.mercadopago.selling.navigation_framework

/**
 * The navigation controller's other name in the screens that drive the selling flow.
 */
typealias NavigationController2 = NavigationController
