/*
 * Holds error screen settings as a Serializable so ErrorActivity can read them from an intent
 * extra; errorValue carries a number as text.
 */
package com.quanerex.android.login.error

import com.quanerex.android.login.api.LoginRequestException

class ErrorConfig internal constructor(
    val screenName: String?,
    val exceptionContent: String?,
    val errorValue: String?,
    val ownerId: String,
) : java.io.Serializable {
    class ErrorDetails(
        var message: String? = null,
        var exception: LoginRequestException? = null
    ) {
        companion object
    }

}
