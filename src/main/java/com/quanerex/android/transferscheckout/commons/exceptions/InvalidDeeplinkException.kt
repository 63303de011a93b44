/*
 * Unchecked exception for a null or empty deeplink in an API response.
 */
package com.quanerex.android.transferscheckout.commons.exceptions

class InvalidDeeplinkException(
    message: String = "The incoming deeplink from api response is null or empty"
) : RuntimeException(message)
