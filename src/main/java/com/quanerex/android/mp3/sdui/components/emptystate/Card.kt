/*
 * Describes the card-sized empty state variant, serialized under the name "card".
 */
package com.quanerex.android.mp3.sdui.components.emptystate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("card")
data class Card(
    val cardType: EmptyStateCardType
) : EmptyStateSize
