/*
 * Models a request's state: Loading carries nothing, Success carries content, and Failure keeps an
 * Error in its own field.
 */
package com.quanerex.android.security_two_fa.totpinapp.api

import com.quanerex.android.security_two_fa.totpinapp.model.Error

open class Result2(open val content: Any? = null, error: Error? = null) {

    class Loading : Result2()

    data class Success(override val content: Any?) : Result2()

    data class Failure(val error: Error?) : Result2()

}
