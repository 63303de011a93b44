/*
 * Unchecked exception for an invalid or error status in an API response.
 */
package com.quanerex.android.transferscheckout.commons.exceptions

class InvalidStatusException(
    message: String = "The api response status was invalid or error"
) : RuntimeException(message)
