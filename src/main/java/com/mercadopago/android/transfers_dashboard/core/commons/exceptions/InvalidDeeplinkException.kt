/*
 * Unchecked exception thrown when an API response deeplink is null or empty.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.exceptions

internal class InvalidDeeplinkException(
    message: String = "The incoming deeplink from api response is null or empty"
) : RuntimeException(message)
