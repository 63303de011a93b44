package com.mercadopago.selling.data.plugin.cvv

/**
 * Looked up by type from the selling injector and handed to the classes that need it.
 */
interface CvvDataRepositoryPlugin
