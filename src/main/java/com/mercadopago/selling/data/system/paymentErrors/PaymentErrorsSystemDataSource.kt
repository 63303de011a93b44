package com.mercadopago.selling.data.system.paymentErrors

/**
 * Looked up by type from the selling injector and handed to the classes that need it.
 */
interface PaymentErrorsSystemDataSource
