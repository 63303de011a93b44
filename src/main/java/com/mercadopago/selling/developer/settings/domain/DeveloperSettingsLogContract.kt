package com.mercadopago.selling.developer.settings.domain

/**
 * Looked up by type from the selling injector and handed to the classes that need it.
 */
interface DeveloperSettingsLogContract
