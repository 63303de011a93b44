/*
 * Declares an empty internal class whose only member is an empty companion object.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dynamic.framework

internal class FrameworkInitializer {
    companion object
}
