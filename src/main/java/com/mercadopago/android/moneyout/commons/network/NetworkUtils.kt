/*
 * The private constructor blocks instantiation, and the companion object declares no members.
 */
package com.mercadopago.android.moneyout.commons.network

internal class NetworkUtils private constructor() {
    internal companion object
}
