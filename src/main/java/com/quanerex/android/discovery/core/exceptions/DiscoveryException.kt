package com.quanerex.android.discovery.core.exceptions

/**
 * Generic [RuntimeException] for discovery fetch operations.
 *
 * @param cause Object to supply more details about causes.
 */
open class DiscoveryException @JvmOverloads constructor(cause: Throwable? = null) :
    RuntimeException("Discovery request failed", cause) {

    companion object {
        /**
         * A fixed serialVersionUID keeps serialized instances readable after the class changes.
         */
        private const val serialVersionUID = 1L
    }
}
