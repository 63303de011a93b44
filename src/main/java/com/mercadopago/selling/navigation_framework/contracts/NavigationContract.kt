package com.mercadopago.selling.navigation_framework.contracts

/**
 * The selling flow's navigation, as the screens and use cases receive it from the injector;
 * NavigationController is the implementation.
 */
interface NavigationContract
