package com.quanerex.android.andes.components.topactions

/** Top actions types
 * @see AndesTopActions
 */
@JvmInline
value class TopActionsType internal constructor(private val value: Int) {

    /**
     * Only the three constants get names; any other value prints "Unknown". The constructor is
     * internal, so outside code can only use those three.
     */
    override fun toString(): String {
        return when (this) {
            DISMISS -> "Dismiss"
            BACK -> "Back"
            TRAILING_ACTION -> "TrailingAction"
            else -> "Unknown"
        }
    }

    companion object {
        /** Dismiss should be used when the whole screen is displayed modally */
        val DISMISS = TopActionsType(0)

        /** Back should be used when the user initiates an action to complete on a further screen */
        val BACK = TopActionsType(1)

        /** TrailingAction should be used when the user has a secondary action to perform on the screen but not the default one */
        val TRAILING_ACTION = TopActionsType(2)

    }
}
