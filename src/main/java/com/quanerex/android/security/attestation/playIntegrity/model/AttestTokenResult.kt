/*
 * Defines a sealed set of three result cases: a cached token, an error that may carry a cached
 * token, and a created-token response. Because the class is sealed, a when over it can be
 * exhaustive without an else branch.
 */
package com.quanerex.android.security.attestation.playIntegrity.model

sealed class AttestTokenResult {

    class TokenCache(val attestToken: AttestToken) : AttestTokenResult() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TokenCache) return false

            // AttestToken does not override equals, so this compares by reference: two TokenCache
            // values are equal only when they wrap the same instance.
            if (attestToken != other.attestToken) return false

            return true
        }

        override fun hashCode(): Int {
            return attestToken.hashCode()
        }

        override fun toString(): String {
            return "TokenCache(attestToken=$attestToken)"
        }
    }


    class TokenError(var error: String, val attestTokenUsedCache: AttestToken? = null) :
        AttestTokenResult() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TokenError) return false

            if (error != other.error) return false
            if (attestTokenUsedCache != other.attestTokenUsedCache) return false

            return true
        }

        override fun hashCode(): Int {
            var result = error.hashCode()
            // The fields are combined with the multiplier 31. A null cached token adds 0, so the
            // hash is then 31 times the error's hash.
            result = 31 * result + (attestTokenUsedCache?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "TokenError(error=$error, attestTokenUsedCache=$attestTokenUsedCache)"
        }
    }

    data class TokenResponse(val tokenCreatedResponse: TokenCreatedResponse) :
        AttestTokenResult()
}
