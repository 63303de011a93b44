/*
 * Error codes the server can return. Each constant maps to the snake_case string Gson reads from
 * JSON, while PVServerError parcels them by constant name instead.
 */
package com.quanerex.android.authchallenges.phonevalidation.data.model

import com.google.gson.annotations.SerializedName

enum class PVServerErrorCode {
    @SerializedName("not_found")
    NOT_FOUND,
    @SerializedName("invalid_phone_number")
    INVALID_PHONE_NUMBER,
    @SerializedName("validation_already_closed")
    VALIDATION_ALREADY_CLOSED,
    @SerializedName("invalid_flow")
    INVALID_FLOW,
    @SerializedName("attempts_exceeded")
    ATTEMPTS_EXCEEDED,
    @SerializedName("channel_not_available")
    CHANNEL_NOT_AVAILABLE,
    @SerializedName("phone_already_used_by_same_person")
    PHONE_ALREADY_USED_BY_SAME_PERSON,
    @SerializedName("bad_request")
    BAD_REQUEST
}
