package com.mercadopago.selling.navigation_framework.contracts

/**
 * Looked up by type from the selling injector and handed to the classes that need it.
 */
interface ModuleContract
