package com.mercadopago.selling.navigation.presentation

/**
 * Looked up by type from the selling injector and handed to the classes that need it.
 */
interface NavigationPresenter
