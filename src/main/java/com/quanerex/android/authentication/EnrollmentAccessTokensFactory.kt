/*
 * Picks the two access tokens needed for enrollment out of a list of envelopes, matching each by
 * its applicationPackage. It returns both tokens in a fixed order or an empty list.
 */
package com.quanerex.android.authentication

import com.quanerex.android.commons.logging.Log
import java.util.NoSuchElementException

class EnrollmentAccessTokensFactory {

    fun getFrom(accessTokenEnvelopes: List<AccessTokenEnvelope>?): List<String> {
        accessTokenEnvelopes?.apply {
            try {
                // When nothing matches, first throws NoSuchElementException, which the catch below
                // handles. If several envelopes share a package, the earliest one wins.
                val leftToken = first { it.applicationPackage == "com.quanerex" }
                val rightToken = first { it.applicationPackage == "com.mercadopago.wallet" }
                return listOf(leftToken.accessToken, rightToken.accessToken)
            } catch (e: NoSuchElementException) {
                // The error is logged only for an empty list. A non-empty list missing one package
                // returns empty without logging, and a null list skips the block entirely.
                if (isEmpty()) {
                    Log.error(ENVELOPES_NOT_FOUND_ERROR)
                }
            }
        }
        return emptyList()
    }

    companion object {

        private const val ENVELOPES_NOT_FOUND_ERROR = "Auth: " +
            "ShopApp and PayApp access tokens are required to perform enrollment."
    }
}
