/*
 * Defines fill modes as Int-backed value-class constants. UNSPECIFIED (0) is the value that the
 * style merge treats as "no override".
 */
package com.quanerex.android.andes.components.topactions

/** Top actions fill modes
 * @see AndesTopActions
 */
@JvmInline
value class TopActionsFill internal constructor(private val value: Int) {

    /**
     * Any value built from an int other than 0, 1 or 2 prints as Unknown.
     */
    override fun toString(): String {
        return when (this) {
            UNSPECIFIED -> "Unspecified"
            DEFAULT -> "Default"
            ON_FILL -> "OnFill"
            else -> "Unknown"
        }
    }

    companion object {
        val UNSPECIFIED = TopActionsFill(0)
        val DEFAULT = TopActionsFill(1)
        val ON_FILL = TopActionsFill(2)
    }
}
