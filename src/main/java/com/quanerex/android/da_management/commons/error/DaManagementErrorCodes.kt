/*
 * Turns an exception into an error code plus an error type: toError checks the exception's class
 * in order and returns a DaManagementErrorAndType, using the caller's apiCode only for HTTP
 * failures other than 401 and 403 and for ControlledException. Each code carries a two-character
 * string value, and only the SSL and site-not-supported cases are typed INTERNAL; every other case
 * is BUSINESS.
 */
package com.quanerex.android.da_management.commons.error

import android.content.ActivityNotFoundException

import com.quanerex.android.da_management.commons.error.exception.data.InvalidSiteException
import com.quanerex.android.da_management.features.pix.securityhub.viewmodel.ControlledException

import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException

import retrofit2.HttpException

/**
 * Values are unique but not in declaration order and skip some numbers, for example 18, 21 and 23,
 * so a constant's ordinal says nothing about its value.
 */
enum class DaManagementErrorCodes(val value: String) {
    SITE_NOT_SUPPORTED("96"),
    SSL_HAND_SHAKE("97"),
    GENERIC_ERROR("99"),
    FORBIDDEN_ERROR("98"),
    REDIRECT_ERROR("01"),
    NULL_MODEL_ERROR("02"),
    UNKNOWN_ERROR("03"),
    PIX_PCJ_ERROR("04"),
    PIX_HOME_ERROR("05"),
    PIX_LIMITS_ERROR("06"),
    PIX_LIMITS_DETAILS_ERROR("07"),
    PIX_LIMITS_EDIT_DETAILS_ERROR("08"),
    PIX_LIMITS_CALCULATOR_ERROR("09"),
    PIX_LIMITS_PERIODS_ERROR("10"),
    PIX_LIMITS_PERIODS_MODIFY_ERROR("11"),
    SECURE_CONTACTS_HOME_ERROR("12"),
    SECURE_CONTACTS_ALIAS_ERROR("13"),
    SECURE_CONTACTS_SAVE_ERROR("14"),
    SECURE_CONTACTS_EDIT_ALIAS_ERROR("15"),
    SECURE_CONTACTS_DELETE_ERROR("16"),
    MLB_ACCOUNT_DATA_ERROR("17"),
    CLABE_SPEI_ERROR("19"),
    MCO_ACCOUNT_DATA_ERROR("20"),
    MLA_CVU_SERVICE_ERROR("22"),
    MLA_CVU_ALIAS_SERVICE_ERROR("24"),
    MLC_ACCOUNT_DATA_ERROR("28"),
    MC0_TAX_EXEMPT_ACCOUNT_DATA_ERROR("29"),
    MLA_CVU_ALIAS_EDIT_SERVICE_ERROR("33"),
    LIMITS_HOME_ERROR_SERVICE("34"),
    LIMITS_DETAIL_ERROR_SERVICE("35"),
    LIMITS_DETAIL_UPDATE_ERROR_SERVICE("36"),
    PIX_QR_CALCULATOR_ERROR_SERVICE("37"),
    PIX_QR_REVIEW_AND_CONFIRM_ERROR_SERVICE("38"),
    PIX_QR_CONGRATS_ERROR_SERVICE("39"),
    MULTI_ACCOUNT_ERROR("40"),
    PIX_QR_CREATE_PIX_KEY_ERROR_SERVICE("41"),
    COPIA_E_COLA_ERROR_SERVICE("42"),
    MODEL_NO_CONTAINS_DATA("43"),
    SECURITY_HUB_ERROR_SERVICE("44"),
    ERROR_SERVICE_ON_EXTERNAL_DEPENDENCIES("45"),
    LIMITS_RESTORE_ERROR_SERVICE("46"),
    DIMO_DATA_SERVICE_ERROR("47"),
    DIMO_LINK_SERVICE_ERROR("48"),
    DIMO_UNLINK_SERVICE_ERROR("49"),
    LIMITS_DASHBOARD_MLM_OLD_PIX_SERVICE_ERROR("50"),
    LIMITS_DASHBOARD_MLB_OLD_PIX_SERVICE_ERROR("51"),
    LIMITS_DASHBOARD_MCO_OLD_PIX_SERVICE_ERROR("52"),
    PERIODS_MLM_OLD_PIX_SERVICE_ERROR("53"),
    PERIODS_MLB_OLD_PIX_SERVICE_ERROR("54"),
    PERIODS_MCO_OLD_PIX_SERVICE_ERROR("55"),
    UPDATE_PERIODS_MLM_OLD_PIX_SERVICE_ERROR("56"),
    UPDATE_PERIODS_MLB_OLD_PIX_SERVICE_ERROR("57"),
    UPDATE_PERIODS_MCO_OLD_PIX_SERVICE_ERROR("58"),
    DETAIL_LIMITS_MLM_OLD_PIX_SERVICE_ERROR("59"),
    DETAIL_LIMITS_MLB_OLD_PIX_SERVICE_ERROR("60"),
    DETAIL_LIMITS_MCO_OLD_PIX_SERVICE_ERROR("61"),
    UPDATE_DETAIL_LIMITS_MLM_OLD_PIX_SERVICE_ERROR("62"),
    UPDATE_DETAIL_LIMITS_MLB_OLD_PIX_SERVICE_ERROR("63"),
    UPDATE_DETAIL_LIMITS_MCO_OLD_PIX_SERVICE_ERROR("64"),
    PIX_LIMITS_CONGRATS_SERVICE_ERROR("65"),
    PIX_LIMITS_CONGRATS_VALIDATIONS_ERROR("66");

    /**
     * The mappers are extension functions in the companion, so callers import them and call them
     * on any Exception.
     */
    companion object {
        /**
         * HTTP status codes that collapse to FORBIDDEN_ERROR whatever apiCode the caller passed.
         */
        private val httpErrors = listOf(401, 403)
        /**
         * Shorthand for toError(GENERIC_ERROR); apiCode changes the result only in the HTTP and
         * ControlledException branches, so both fall back to 99 here.
         */
        fun Exception.toGenericError() = this.toError(GENERIC_ERROR)

        fun Exception.toError(apiCode: DaManagementErrorCodes): DaManagementErrorAndType {
            // when takes the first matching branch; SSLHandshakeException and
            // SSLPeerUnverifiedException are SSLException subclasses, so the first branch catches
            // any SSLException, and anything unlisted ends as GENERIC_ERROR.
            return when (this) {
                is SSLHandshakeException,
                is SSLPeerUnverifiedException,
                is SSLException -> DaManagementErrorAndType(
                    SSL_HAND_SHAKE,
                    DaManagementErrorType.INTERNAL
                )
                is HttpException -> {
                    // response() can be null; httpCode is then null, which is not in httpErrors,
                    // so the call falls through to apiCode.
                    val httpCode = this.response()?.code()
                    // Example: a 403 response gives FORBIDDEN_ERROR with value 98, while a 500
                    // with apiCode PIX_HOME_ERROR gives that code with value 05.
                    if (httpCode in httpErrors){
                        DaManagementErrorAndType(
                            FORBIDDEN_ERROR,
                            DaManagementErrorType.BUSINESS
                        )
                    }else {
                        // Any other status keeps the caller-supplied code, still typed BUSINESS.
                        DaManagementErrorAndType(
                            apiCode,
                            DaManagementErrorType.BUSINESS
                        )
                    }
                }
                is InvalidSiteException -> DaManagementErrorAndType(
                    SITE_NOT_SUPPORTED,
                    DaManagementErrorType.INTERNAL
                )
                is NotFoundModelException, is NullPointerException -> DaManagementErrorAndType(
                    NULL_MODEL_ERROR,
                    DaManagementErrorType.BUSINESS
                )
                is IllegalStateException -> DaManagementErrorAndType(
                    UNKNOWN_ERROR,
                    DaManagementErrorType.BUSINESS
                )
                is ActivityNotFoundException -> DaManagementErrorAndType(
                    REDIRECT_ERROR,
                    DaManagementErrorType.BUSINESS
                )
                is ControlledException -> DaManagementErrorAndType(
                    apiCode,
                    DaManagementErrorType.BUSINESS,
                )
                else -> DaManagementErrorAndType(
                    GENERIC_ERROR,
                    DaManagementErrorType.BUSINESS,
                )
            }
        }
    }
}
