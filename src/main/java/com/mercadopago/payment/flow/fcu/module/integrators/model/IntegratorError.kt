/*
 * Holds a title and details text describing an integrator error.
 */
package com.mercadopago.payment.flow.fcu.module.integrators.model

data class IntegratorError(val title: String, val details: String) {}
