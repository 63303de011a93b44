/*
 * Model for a walkthrough step's button, holding only optional text.
 */
package com.quanerex.android.wallet.home.walkthrough.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Button(
    val text: String? = null
)
