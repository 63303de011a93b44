/*
 * Value holder for two base URL strings, with equality, hashing and toString written out by hand
 * in the form a data class would generate.
 */
package com.quanerex.android.transfers_components.core.commons.network.providers

class UrlBaseProvider(val release: String, val omega: String) {
    override fun toString(): String {
        return "UrlBaseProvider(release=$release, omega=$omega)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UrlBaseProvider) return false
        if (release != other.release) return false
        if (omega != other.omega) return false
        return true
    }

    override fun hashCode(): Int {
        var result = release.hashCode()
        // Mixes both hashes with 31, so providers that are equal under equals always get the same
        // hash.
        result = 31 * result + omega.hashCode()
        return result
    }


}
