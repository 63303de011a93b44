/*
 * Defines the string error codes for money-out screens and maps a caught exception to one of them.
 * Callers pass the exception plus the code of the failing call. SSL, null, deeplink, status and
 * parse failures get fixed codes, and connectivity failures become NO_INTERNET. HTTP errors and
 * NoStatusCodeException keep the caller's code, and anything unrecognized falls back to
 * GENERIC_ERROR.
 */
package com.mercadopago.android.moneyout.commons.utils.errorScreenHandler

import com.google.gson.JsonParseException
import com.mercadopago.android.moneyout.commons.exceptions.InvalidDeeplinkException
import com.mercadopago.android.moneyout.commons.exceptions.InvalidStatusException
import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException
import okhttp3.internal.http2.ConnectionShutdownException
import okhttp3.internal.http2.StreamResetException
import retrofit2.HttpException

/**
 * Each constant carries a string code. NO_INTERNET uses a leading minus sign, and the numeric
 * values are not in declaration order, so compare codes by value rather than by ordinal.
 */
enum class ErrorCodes constructor(val value: String) {
    NO_INTERNET("-01"),
    GENERIC_ERROR("99"),
    REDIRECT_STATUS("01"),
    ERROR_STATUS("02"),
    FETCH_ACCOUNT_MLB_CALCULATOR("03"),
    FETCH_CLABE_MLM_FORM("04"),
    NULL_PARAMETER("05"),
    FETCH_ACCOUNT_MLM_CALCULATOR("06"),
    FETCH_CALCULATOR("07"),
    FETCH_PDF_VOUCHER_IMMEDIATE("08"),
    FETCH_PDF_VOUCHER_SCHEDULED("09"),
    POST_CREATE_TRANSFER("10"),
    POST_CREATE_SCHEDULED_TRANSFER("11"),
    FETCH_REVIEW_AND_CONFIRM("12"),
    FETCH_RUT_MLC_FORM("13"),
    FETCH_PIX_MLB_FORM("14"),
    FETCH_TED_ACCOUNT("15"),
    FETCH_CVU_MLA_FORM("16"),
    SEARCH_BANK_ACCOUNT("17"),
    FETCH_DASHBOARD("18"),
    FETCH_TRANSFER_DETAIL("19"),
    DELETE_RECENT_ACCOUNT("20"),
    DELETE_SCHEDULED_TRANSFER("21"),
    FETCH_SCHEDULED_TRANSFERS("22"),
    FETCH_PDF_VOUCHER_DETAIL("23"),
    POST_CALCULATOR_CONFIRM("24"),
    PROFILE_VIEW_ERROR("25"),
    FETCH_PIX_ACCOUNT("26"),
    GET_CALENDAR_ERROR("27"),
    CALENDAR_FREQUENCY_ERROR("28"),
    CALENDAR_FREQUENCY_EMPTY("29"),
    FETCH_FORCED_WITHDRAWAL_FORM("30"),
    FETCH_FORCED_WITHDRAWAL_MODAL("31"),
    POST_FORCED_WITHDRAWAL("32"),
    DYNAMIC_ACCOUNT("33"),
    DYNAMIC_PROFILE("34"),
    FETCH_SCHEDULED_DETAIL("35"),
    FETCH_MCO_FORM("36"),
    POST_DYNAMIC_CALCULATOR("37"),
    POST_CONFIRM_DYNAMIC_CALCULATOR("38"),
    FETCH_TRANSFER_HISTORY_ERROR("39"),
    GET_EDIT_PROFILE("40"),
    SERIALIZATION_ERROR("41"),
    UPDATE_EDIT_PROFILE("42"),
    INIT_PX("43"),
    SSL_HANDSHAKE_ERROR("44"),
    GET_ACCOUNTS_FAILED("45"),
    FETCH_GET_ACCOUNT_FROM_RECENT_ID("46"),
    POST_SELECTOR_TC("47"),
    UNIFIED_DASHBOARD_VALIDATIONS("48"),
    UNIFIED_DASHBOARD_CONTACTS("49"),
    UNIFIED_SEARCH_INPUT("50"),
    GET_SELECTOR_TC("52"),
    UPDATE_PAYMENT_METHOD_TC("53"),
    UNIFIED_SCANNER("54"),
    INTERMITTENCY_ERROR("66"),
    UNIFIED_MEP_DASHBOARD_CONTACTS("55"),
    GET_SELECTOR_TC_MEP("56"),
    UNIFIED_MEP_SEARCH_INPUT("57"),
    FETCH_CCAP_VOUCHER_INMEDIATE("60"),
    FETCH_CCAP_VOUCHER_SCHEDULED("61");

    companion object {
        /**
         * With the default GENERIC_ERROR, a caller without its own code gets GENERIC_ERROR for
         * HTTP and NoStatusCodeException failures. For example, fromException(an HttpException,
         * FETCH_DASHBOARD) returns FETCH_DASHBOARD, while an UnknownHostException returns
         * NO_INTERNET whatever code is passed.
         */
        fun fromException(exception: Exception, apiCode: ErrorCodes = GENERIC_ERROR): ErrorCodes =
            apiCode.mapException(exception)

        /**
         * This is an extension on the caller's code so that branches can return this for failures
         * that should keep it.
         */
        private fun ErrorCodes.mapException(ex: Exception): ErrorCodes {
            // Branches are checked top to bottom. The SSL, socket and HTTP/2 exceptions are
            // IOException subclasses, so they must stay above the generic IOException branch or
            // they would be classified by message instead.
            return when (ex) {
                is SSLHandshakeException, is SSLPeerUnverifiedException, is SSLException -> SSL_HANDSHAKE_ERROR
                is HttpException -> this
                is NullPointerException -> NULL_PARAMETER
                is InvalidDeeplinkException -> REDIRECT_STATUS
                is InvalidStatusException -> ERROR_STATUS
                is JsonParseException -> SERIALIZATION_ERROR
                is SocketException, // Connectivity failures such as timeouts or DNS failures.
                is SocketTimeoutException,
                is UnknownHostException,
                is StreamResetException,
                is ConnectionShutdownException -> NO_INTERNET
                // Detects HTTP/2 protocol errors like "Required settings preface not received"
                is IOException -> {
                    // A null message becomes an empty string, which matches no phrase and yields
                    // GENERIC_ERROR.
                    val errorMessage = ex.message?.lowercase() ?: ""
                    // The message is lowercased before matching, so an IOException saying "Stream
                    // was reset: CANCEL" matches "stream was reset" and returns NO_INTERNET.
                    if (errorMessage.contains("required settings preface not received") ||
                        errorMessage.contains("http2 connection") ||
                        errorMessage.contains("protocol error") ||
                        errorMessage.contains("stream was reset")
                    )
                        NO_INTERNET
                    else GENERIC_ERROR
                }

                is NoStatusCodeException -> {
                    // Keeps the code given by the caller
                    this
                }

                else -> GENERIC_ERROR
            }
        }
    }
}
