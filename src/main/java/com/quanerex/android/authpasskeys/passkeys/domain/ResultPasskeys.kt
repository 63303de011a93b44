/*
 * Flat outcome record with a success flag plus nullable data and error message strings.
 */
package com.quanerex.android.authpasskeys.passkeys.domain

data class ResultPasskeys(
    val success: Boolean,
    val data: String?,
    val errorMessage: String?
)
