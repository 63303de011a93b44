/*
 * Pairs each challenge failure with a tracking value, which toString returns, and an error code.
 * Every type uses 3 except FORBIDDEN_OR_UNAUTHORIZED, which uses 10.
 */
package com.quanerex.android.security.security_preferences.challenge

enum class ScreenLockChallengeErrorType(val value: String, val errorCode: Int){
    FORBIDDEN_OR_UNAUTHORIZED("forbidden", 10),
    INTERNAL_SERVER_ERROR("internal_server_error",3),
    TIMEOUT("timeout", 3),
    DNS_ERROR("dns_error", 3),
    SSL_ERROR("ssl_error", 3),
    CONNECTION_ERROR("connection_error", 3),
    NETWORK_ERROR("network_error", 3),
    HTTP_ERROR("http_error", 3);

    override fun toString() = value
}
