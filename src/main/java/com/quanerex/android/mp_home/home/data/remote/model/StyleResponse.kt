/*
 * Wraps an optional Android style typed as AndroidStyleDomain.
 */
package com.quanerex.android.mp_home.home.data.remote.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class StyleResponse(
    val android: AndroidStyleDomain?,
)
