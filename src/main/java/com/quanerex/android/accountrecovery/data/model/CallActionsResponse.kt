/*
 * Data holder for a single url string, with data-class equality and copy.
 */
package com.quanerex.android.accountrecovery.data.model

data class CallActionsResponse(
    val url: String
)
