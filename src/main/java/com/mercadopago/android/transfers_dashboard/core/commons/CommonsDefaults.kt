/*
 * Cannot be instantiated because its constructor is private, and its companion object Defaults
 * declares no members.
 */
package com.mercadopago.android.transfers_dashboard.core.commons

internal class CommonsDefaults private constructor() {

    companion object Defaults

}
