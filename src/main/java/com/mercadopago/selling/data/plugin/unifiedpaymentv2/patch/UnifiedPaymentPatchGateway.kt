package com.mercadopago.selling.data.plugin.unifiedpaymentv2.patch

/**
 * Looked up by type from the selling injector and handed to the classes that need it.
 */
interface UnifiedPaymentPatchGateway
