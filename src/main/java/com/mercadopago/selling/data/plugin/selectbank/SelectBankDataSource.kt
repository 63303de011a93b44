package com.mercadopago.selling.data.plugin.selectbank

/**
 * Looked up by type from the selling injector and handed to the classes that need it.
 */
interface SelectBankDataSource
