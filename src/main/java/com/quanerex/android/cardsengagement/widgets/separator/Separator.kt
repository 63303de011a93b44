/*
 * Serializable model that carries only a separator size for a card widget.
 */
package com.quanerex.android.cardsengagement.widgets.separator

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class Separator(val size: SeparatorSize) : Serializable
