package com.mercadopago.android.cashin.payer.v2.domain.models.components

/**
 * A component of the cash-in screens' server-driven content.
 */
interface ComponentModel
