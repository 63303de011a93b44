/*
 * Maps four tracked error categories to the string codes held in value.
 */
package com.quanerex.android.security_two_fa.faceauth.domine.data

enum class TrackErrorCode(val value: String) {
    UNAUTHORIZED("validation_error"),
    TOO_MANY_REQUEST("max_attempts"),
    SERVER_ERROR("server_error"),
    BAD_REQUEST("bad_request")
}
