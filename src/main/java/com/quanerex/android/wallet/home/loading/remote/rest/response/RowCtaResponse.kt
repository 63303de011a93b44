/*
 * Configures a row's call to action: whether an icon shows (false by default), its link and icon
 * size.
 */
package com.quanerex.android.wallet.home.loading.remote.rest.response

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class RowCtaResponse(
    val enableIcon: Boolean? = false,
    val link: String? = null,
    val iconSize: Int? = null
)
