/*
 * Validation details whose public constructor takes the code length as text and parses it, so "6"
 * becomes 6 and non-numeric text throws NumberFormatException.
 */
package com.quanerex.android.authchallenges.phonevalidation.data.model

class PVValidationInfo private constructor(
    val id: String,
    val phoneInternationalFormat: String,
    val codeLength: Int,
    val callback: String
) {
    constructor(
        id: String,
        phoneInternationalFormat: String,
        codeLength: String,
        callback: String
    ) :
        this(
            id,
            phoneInternationalFormat,
            Integer.parseInt(codeLength),
            callback
        )
}
