/*
 * Models error outcomes as a closed set of subclasses. Each subclass pairs an owner and an
 * optional code with a string resource for its message. Subclasses that don't pass a messageId
 * fall back to the unknown-error string.
 */
package com.quanerex.android.discounts.payers.commons.view.ui

import com.quanerex.android.discounts.payers.StringResourceIds

sealed class ErrorCode2(val owner: String, val code: String? = null, val messageId: Int = StringResourceIds.discounts_payers_unknown_error) {

    companion object

    /**
     * Carries any owner and code pair given at run time, and its message is always the
     * unknown-error string because it never passes a messageId.
     */
    class CodedError(owner: String, code: String) : ErrorCode2(owner, code)
    
    object UnknownError : ErrorCode2(owner = "PMX", code = "01")

    object InternetConnectionError : ErrorCode2(
        owner = "PMX",
        code = "02",
        messageId = StringResourceIds.discounts_payers_internet_connection_error
    )

    object UnknownLocationError : ErrorCode2(
        owner = "PMX",
        code = "03",
        messageId = StringResourceIds.discounts_payers_unknown_location_error_message
    )

    object ErrorCode05 : ErrorCode2(owner = "PMX", code = "05")
    object ErrorCode06 : ErrorCode2(owner = "PMX", code = "06")

    object ErrorCode31 : ErrorCode2(owner = "PMX", code = "31")
    object TechnicalProblemError : ErrorCode2(
        owner = "PMX",
        code = "32",
        messageId = StringResourceIds.discounts_payers_tecnical_problem
    )
}
