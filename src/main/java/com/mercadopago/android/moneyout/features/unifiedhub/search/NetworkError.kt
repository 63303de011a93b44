/*
 * Holds an exception as a SearchState separate from Error, so observers can branch on the type.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.search

data class NetworkError(
    val exception: Exception
) : SearchState
