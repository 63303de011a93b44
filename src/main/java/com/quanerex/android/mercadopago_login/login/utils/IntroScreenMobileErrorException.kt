/*
 * Intro screen failure with no status code, so it keeps the base default of null.
 */
package com.quanerex.android.mercadopago_login.login.utils

import okhttp3.ResponseBody

class IntroScreenMobileErrorException(
    errorBody: ResponseBody?,
    message: String?
) : IntroScreenException(errorBody = errorBody, message = message)
