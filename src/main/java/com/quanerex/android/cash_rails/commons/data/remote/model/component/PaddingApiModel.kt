/*
 * Holds four nullable integer padding sides, any of which may be absent.
 */
package com.quanerex.android.cash_rails.commons.data.remote.model.component

data class PaddingApiModel(
    val start: Int?,
    val end: Int?,
    val top: Int?,
    val bottom: Int?
)
