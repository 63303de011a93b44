/*
 * Pairs a query parameter's name with an error message about it.
 */
package com.quanerex.android.mlwebkit.page.error

internal data class QueryParamErrorInfo(
    val queryParamName: String,
    val errorMessage: String
)
