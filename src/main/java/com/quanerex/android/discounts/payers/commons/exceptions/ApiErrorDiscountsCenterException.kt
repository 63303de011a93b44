/*
 * Exception carrying a nullable code, an error body and an optional request id.
 */
package com.quanerex.android.discounts.payers.commons.exceptions

import com.quanerex.android.discounts.payers.commons.model.ApiErrorDiscountsCenterBody

class ApiErrorDiscountsCenterException(
    cause: Throwable? = null,
    val code: Int?,
    val body: ApiErrorDiscountsCenterBody,
    val requestId: String? = null
) : DiscountsCenterException(cause) {

    /**
     * True if the code's decimal text starts with 5, as with 503, or is exactly 424; a null code
     * gives false.
     */
    val isServerError: Boolean
        get() = code?.toString()?.startsWith("5") == true || code?.toString() == "424"

    companion object
}
