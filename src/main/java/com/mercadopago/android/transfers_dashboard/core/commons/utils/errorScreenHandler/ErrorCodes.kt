/*
 * Defines two-digit string codes for dashboard failures and maps a caught exception to one of
 * them. HTTP errors keep the code chosen by the calling API. Null, redirect, status, parsing,
 * handshake and network exceptions get fixed codes, and anything else falls back to the generic
 * code.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.utils.errorScreenHandler

import com.google.gson.JsonParseException
import com.mercadopago.android.transfers_dashboard.core.commons.exceptions.InvalidDeeplinkException
import com.mercadopago.android.transfers_dashboard.core.commons.exceptions.InvalidStatusException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException
import okhttp3.internal.http2.ConnectionShutdownException
import okhttp3.internal.http2.StreamResetException
import retrofit2.HttpException

enum class ErrorCodes(val value: String) {
    NO_INTERNET("98"),
    GENERIC_ERROR("99"),
    REDIRECT_STATUS("01"),
    ERROR_STATUS("02"),
    NULL_PARAMETER("03"),
    FETCH_DASHBOARD("04"),
    DELETE_RECENT_ACCOUNT("05"),
    DYNAMIC_PROFILE("06"),
    SERIALIZATION_ERROR("07"),
    SSL_HANDSHAKE_ERROR("08"),
    GET_RECENT_ACCOUNTS("09");

    companion object {

        fun fromException(exception: Exception, apiCode: ErrorCodes): ErrorCodes {
            return when (exception) {
                is HttpException -> {
                    apiCode
                }
                is NullPointerException -> {
                    NULL_PARAMETER
                }
                is InvalidDeeplinkException -> {
                    REDIRECT_STATUS
                }
                is InvalidStatusException -> {
                    ERROR_STATUS
                }
                is JsonParseException -> {
                    SERIALIZATION_ERROR
                }
                is SSLHandshakeException -> {
                    SSL_HANDSHAKE_ERROR
                }
                is SocketException, is SocketTimeoutException, is UnknownHostException, is SSLException, is StreamResetException, is ConnectionShutdownException -> {
                    NO_INTERNET
                }
                else -> {
                    GENERIC_ERROR
                }
            }
        }
    }
}
