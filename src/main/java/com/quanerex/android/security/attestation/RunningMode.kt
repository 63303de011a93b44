/*
 * Defines four running modes, each carrying a fixed string label that toString returns in place of
 * the constant name.
 */
package com.quanerex.android.security.attestation

/**
 * Configurations for Attestation module
 */
enum class RunningMode {
    PUBLISH_RESULT ("publish_result"),
    PREFETCH ("prefetch_only"),
    REFETCH ("refetch_only"),
    CACHE_ONLY ("cache_only");

    var representation: String

    constructor(string: String) {
        representation = string
    }

    /**
     * For example, PREFETCH prints as "prefetch_only", not "PREFETCH".
     */
    override fun toString(): String {
        return representation
    }
}
