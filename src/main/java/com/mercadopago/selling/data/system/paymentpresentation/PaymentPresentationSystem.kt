package com.mercadopago.selling.data.system.paymentpresentation

/**
 * Looked up by type from the selling injector and handed to the classes that need it.
 */
interface PaymentPresentationSystem
