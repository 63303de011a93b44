package com.mercadopago.selling.analytics

/**
 * The selling modules' analytics service under the name its older callers import: the same class
 * as [Analytics2], which the factories resolve and hand to them.
 */
typealias Analytics = Analytics2
