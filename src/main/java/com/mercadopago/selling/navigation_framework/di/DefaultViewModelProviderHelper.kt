package com.mercadopago.selling.navigation_framework.di

/**
 * Looked up by type from the selling injector and handed to the classes that need it.
 */
interface DefaultViewModelProviderHelper
