/*
 * Pairs a card button click's type string with its required configuration.
 */
package com.quanerex.android.one_experience.bifurcator.data.items.card_button

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class RemoteCardButtonOnClick(
    val type: String,
    val configuration: RemoteCardButtonOnClickConfig
)
