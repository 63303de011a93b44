/*
 * Wraps an integer action code with value-based equality, hashing and text form; the companion's
 * constants are plain Ints, not instances of this class.
 */
package com.quanerex.android.andes.components.fileuploader

class AndesFilePreviewActionType private constructor(
    val action: Int
) {
    companion object {
        /**
         * Primary action
         */
        val PRIMARY_ACTION: Int = 1

        /**
         * Secondary action
         */
        val SECONDARY_ACTION: Int = 2
    }

    override fun equals(other : Any?): Boolean {
        return if (other is AndesFilePreviewActionType) {
            action == other.action
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // Returning the code keeps equal instances on equal hashes, since equals compares only
        // action.
        return action
    }

    override fun toString(): String {
        return "AndesFilePreviewActionType(action=$action)"
    }

}
