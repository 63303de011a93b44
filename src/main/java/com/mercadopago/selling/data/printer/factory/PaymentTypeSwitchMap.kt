package com.mercadopago.selling.data.printer.factory

/**
 * Looked up by type from the selling injector and handed to the classes that need it.
 */
interface PaymentTypeSwitchMap
