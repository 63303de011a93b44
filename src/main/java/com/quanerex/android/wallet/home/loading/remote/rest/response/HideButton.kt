/*
 * Describes a hide button by icon and accessibility text; hidden nests a second HideButton of the
 * same shape.
 */
package com.quanerex.android.wallet.home.loading.remote.rest.response

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class HideButton(
    val accessibilityText: String? = null,
    val hidden: HideButton? = null,
    val icon: String? = null
)
