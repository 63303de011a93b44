package com.quanerex.android.cardscomponents.components.linearButtons

import java.io.Serializable

/**
 * Every side defaults to null, so any subset can be passed by name.
 */
data class Margins(
    val left: Int? = null,
    val right: Int? = null,
    val top: Int? = null,
    val bottom: Int? = null
) : Serializable
