package com.quanerex.android.mercadopago_login.login.introscreen.domain

/**
 * Either a thrown error or an untyped payload that callers must cast.
 */
sealed class IntroScreenResult {

    data class Failure(val error: Throwable) : IntroScreenResult()

    data class Success(val data: Any?) : IntroScreenResult()
}
