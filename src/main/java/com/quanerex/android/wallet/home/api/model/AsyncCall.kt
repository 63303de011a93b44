/*
 * Serializable model holding one nullable url string.
 */
package com.quanerex.android.wallet.home.api.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class AsyncCall
constructor(
    val url: String?
)
