/*
 * Holds the accessibility map keys that a discovery card reads, and the private constructor keeps
 * the class from being instantiated.
 */
package com.quanerex.android.advertising.adn.presentation.discovery

class DiscoveryConstants private constructor() {

    companion object {
        const val CONTEXT_BANNER = "context_banner"
        const val CONTEXT_PICTURE = "context_picture"
    }
}
