package com.quanerex.android.instore.commons.exceptions

/**
 * Defines a custom exception generated for the instore project.
 */
open class ISException(message: String? = null, cause: Throwable? = null) : Exception(message, cause) {
    /**
     * Fixing this keeps instances serialized earlier readable after the class changes.
     */
    companion object {

        /**
         * Controls the versioning of the class to be serialized.
         */
        private const val serialVersionUID = -1119440540556820753L
    }
}
