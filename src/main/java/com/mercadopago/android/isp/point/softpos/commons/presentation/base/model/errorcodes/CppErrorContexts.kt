/*
 * Defines the CPP owner tag and numeric error values, and turns a CppErrorCodes entry into an
 * ErrorContext.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.base.model.errorcodes

import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder

internal const val ERROR_OWNER = "CPP"

internal const val SERVER_ERROR_VALUE = 1

internal const val BAD_REQUEST_ERROR_VALUE = 2

internal const val NOT_AUTHORIZED_ERROR_VALUE = 3

internal const val FORBIDDEN_ERROR_VALUE = 4

internal const val NOT_FOUND_ERROR_VALUE = 5

internal const val CHOOSER_ERROR_VALUE = 6

internal const val FRICTION_ERROR_VALUE = 7

internal const val LOADER_ERROR_VALUE = 8

internal const val WRONG_DEEPLINK_VALUE = 9

internal const val INIT_ONBOARDING_ERROR_VALUE = 10

/**
 * Takes the owner and value from the entry itself, adds the given screen, and sets detail before
 * build.
 */
fun CppErrorCodes.toErrorContext(screen: String, detail: String): ErrorContext {
    return ErrorContextBuilder(errorOwner, errorValue, screen).apply { setDetail(detail) }.build()
}
