/*
 * The two empty-state card variants, decoded from the serial names primary and secondary.
 */
package com.quanerex.android.mp3.sdui.components.emptystate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class EmptyStateCardType {
    @SerialName("primary")
    PRIMARY,
    @SerialName("secondary")
    SECONDARY
}
