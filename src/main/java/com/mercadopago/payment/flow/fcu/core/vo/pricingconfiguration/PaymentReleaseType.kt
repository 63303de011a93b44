package com.mercadopago.payment.flow.fcu.core.vo.pricingconfiguration

/**
 * A release type of PricingConfiguration's payment_release_types, parcelled by its constant name.
 * No file of the tree names a constant, so none is declared here.
 */
enum class PaymentReleaseType
