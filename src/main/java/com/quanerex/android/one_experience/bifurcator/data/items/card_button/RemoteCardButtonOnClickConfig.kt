/*
 * Holds a card button click's required target, plus an optional removeFromStack flag, fileTypes
 * list and paramKey.
 */
package com.quanerex.android.one_experience.bifurcator.data.items.card_button

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class RemoteCardButtonOnClickConfig(
    val target: String,
    val removeFromStack: Boolean?,
    val fileTypes: List<String>?,
    val paramKey: String?
)
