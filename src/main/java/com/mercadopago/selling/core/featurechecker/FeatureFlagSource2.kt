package com.mercadopago.selling.core.featurechecker

/**
 * Looked up by type from the selling injector and handed to the classes that need it.
 */
interface FeatureFlagSource2
