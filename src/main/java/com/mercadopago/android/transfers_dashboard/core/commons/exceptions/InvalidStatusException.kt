/*
 * Unchecked exception thrown when an API response status is invalid or an error.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.exceptions

internal class InvalidStatusException(
    message: String = "The api response status was invalid or error"
) : RuntimeException(message)
