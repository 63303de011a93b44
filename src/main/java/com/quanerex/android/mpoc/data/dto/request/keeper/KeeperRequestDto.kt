/*
 * Keeper request payload with a required primaryKey; every other field defaults to null.
 */
package com.quanerex.android.mpoc.data.dto.request.keeper

import androidx.annotation.Keep

@Keep
data class KeeperRequestDto(
    val primaryKey: String,
    val flow: String? = null,
    val ignite: String? = null,
    val siteId: String? = null
)
