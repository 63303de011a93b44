/*
 * Gathers a CardFormException's fields with its parsed error UI; mapping to TteError reads only
 * errorUi.
 */
package com.quanerex.android.mobileactions.data.model.error

import com.quanerex.android.cardform.data.model.response.ErrorCause

data class ServiceErrorResponse(
    val message: String,
    val error: String?,
    val status: Int,
    val userErrorMessage: String?,
    val cause: ErrorCause?,
    val errorUi: CardFormErrorUi?
)
