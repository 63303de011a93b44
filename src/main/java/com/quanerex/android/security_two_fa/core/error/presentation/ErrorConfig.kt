/*
 * Holds an STF UX exception and an optional screen name in a serializable form, and turns them
 * into an error-model builder for the error handler.
 */
package com.quanerex.android.security_two_fa.core.error.presentation

import com.quanerex.android.errorhandler.v2.core.model.ErrorModelBuilder
import com.quanerex.android.security_two_fa.core.error.domain.exception.STFUxException
import java.io.Serializable

class ErrorConfig(
    private val stfUxException: STFUxException,
    private val screenName: String?,
) : Serializable {

    /**
     * A null screen name reaches the builder as the text "null", because toString is called on it.
     */
    internal fun errorContext() = ErrorModelBuilder(
        stfUxException.teamCodeId,
        stfUxException.errorCodeId,
        screenName.toString()
    )
}
