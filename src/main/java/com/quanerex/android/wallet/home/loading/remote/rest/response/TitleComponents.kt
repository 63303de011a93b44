/*
 * Holds an optional name and prefix for a title, both defaulting to null.
 */
package com.quanerex.android.wallet.home.loading.remote.rest.response

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TitleComponents(
    val name: String? = null,
    val prefix: String? = null,
)
