/*
 * Holds a background colour and image id; the no-arg constructor leaves both null.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.assets.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ApiCallResult(
    val backgroundColor: String?,
    val imageId: String?
) {
    constructor() : this(null, null)
}
