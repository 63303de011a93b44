package com.quanerex.android.andes.components.topactions

/** Top actions behaviors
 * @see AndesTopActions
 */
@JvmInline
value class TopActionsBehavior internal constructor(private val value: Int) {

    /**
     * UNSPECIFIED has no branch here, so it prints "Unknown".
     */
    override fun toString(): String {
        return when (this) {
            DISMISS -> "Dismiss"
            BACK -> "Back"
            NONE -> "None"
            else -> "Unknown"
        }
    }

    companion object {
        /**
         * Value 0 means "not set": map keeps the base behavior.
         */
        val UNSPECIFIED = TopActionsBehavior(0)

        /** Dismiss should be used when the whole screen is displayed modally */
        val DISMISS = TopActionsBehavior(1)

        /** Back should be used when the user initiates an action to complete on a further screen */
        val BACK = TopActionsBehavior(2)

        /**
         * NONE is an explicit choice, unlike UNSPECIFIED, so map applies it over the base
         * behavior.
         */
        val NONE = TopActionsBehavior(3)
    }
}
