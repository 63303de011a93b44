/*
 * Holds the exception behind a failure as one SearchState value.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.search

data class Error(
    val exception: Exception
) : SearchState
