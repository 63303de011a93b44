/*
 * Serializable model that pairs a deep link code with its href.
 */
package com.quanerex.android.login.challenges.data.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class DeepLinkResource(
    val code: String,
    val href: String,
)
