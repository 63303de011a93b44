/*
 * Holds a badge's size, type and hierarchy as serializable strings.
 */
package com.quanerex.android.cardscomponents.components.linearButtons

import java.io.Serializable

data class Badge(val size: String,
                  val type: String,
                  val hierarchy: String)  : Serializable
