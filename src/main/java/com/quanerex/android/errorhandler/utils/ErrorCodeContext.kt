/*
 * Describes an error around a required, fixed owner; every other field is nullable and mutable, so
 * it may be set after construction.
 */
package com.quanerex.android.errorhandler.utils

data class ErrorCodeContext(
    val owner: String,
    var errorValue: String? = null,
    var statusCode: Int? = null,
    var screen: String? = null,
    var detail: String? = null
)
