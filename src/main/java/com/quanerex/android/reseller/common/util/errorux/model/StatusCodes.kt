/*
 * Maps named HTTP client-error statuses to their numeric codes, all within the 4xx range.
 */
package com.quanerex.android.reseller.common.util.errorux.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
enum class StatusCodes(val code: Int) {
    BAD_REQUEST(400),
    UNAUTHORIZED(401),
    FORBIDDEN(403),
    NOT_FOUND(404),
    TOO_MANY_REQUESTS(429);
}
