/*
 * Enumerates two app identifiers, with ordinals 0 and 1 in declaration order.
 */
package com.quanerex.android.andes_integrations.compose.configurator

enum class App {
    MERCADOLIBRE,
    MERCADOPAGO;
}
