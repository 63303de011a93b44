/*
 * Carries an error's optional cause, numeric code and message, each defaulting to null.
 */
package com.quanerex.android.instore.framework.model.errorux

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ISError(
    val throwable: Throwable? = null,
    val codeError: Int? = null,
    val messageError: String? = null
)
