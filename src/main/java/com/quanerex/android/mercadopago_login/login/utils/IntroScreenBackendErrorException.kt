/*
 * Intro screen failure that always carries a status code, plus an optional response body.
 */
package com.quanerex.android.mercadopago_login.login.utils

import okhttp3.ResponseBody

class IntroScreenBackendErrorException(
    statusCode: Int,
    errorBody: ResponseBody?,
    message: String?
) : IntroScreenException(statusCode, errorBody, message)
