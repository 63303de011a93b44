/*
 * Base for intro screen failures with an optional status code, optional response body and message.
 */
package com.quanerex.android.mercadopago_login.login.utils

import okhttp3.ResponseBody

abstract class IntroScreenException(
    open val statusCode: Int? = null,
    open val errorBody: ResponseBody?,
    override val message: String?,
) : Exception()
