package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status

/**
 * Equality and hashing use the wrapped exception's own equals and hashCode.
 */
data class NetworkError2(
    val exception: Exception
) : TransferOutcome {

    // Printed under the outcome's name, without the class suffix.
    override fun toString(): String = "NetworkError(exception=$exception)"
}
