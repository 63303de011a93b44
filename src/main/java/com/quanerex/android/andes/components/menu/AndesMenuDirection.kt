/*
 * Wraps an Int in an inline value class with a private constructor, so only the three companion
 * directions can be created; toString maps each one to its name.
 */
package com.quanerex.android.andes.components.menu

@Suppress("KotlinNoActualForExpect", "MatchingModifierName")
@JvmInline
value class AndesMenuDirection private constructor(private val value: Int) {
    companion object {
        val StartToEnd = AndesMenuDirection(2)
        val EndToStart = AndesMenuDirection(1)
        val Unspecified = AndesMenuDirection(0)
    }

    override fun toString() =
        when (this) {
            EndToStart -> "EndToStart"
            StartToEnd -> "StartToEnd"
            Unspecified -> "Unspecified"
            else -> "StartToEnd"
        }
}
