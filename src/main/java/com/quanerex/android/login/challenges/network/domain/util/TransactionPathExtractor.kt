/*
 * Derives a transaction path from a challenge resource's self link href, minus the transactions
 * path prefix.
 */
package com.quanerex.android.login.challenges.network.domain.util

import com.quanerex.android.login.api.data.ChallengeResponseResource

class TransactionPathExtractor {

    companion object {
        fun extractTransactionPath(challengeResource: ChallengeResponseResource): String {
            // Missing links, self entry or href throws IllegalArgumentException; an href lacking
            // the prefix comes back unchanged.
            return challengeResource.links
                ?.get(TransactionLinkConstants.SELF_REL)
                ?.href
                ?.removePrefix(TransactionLinkConstants.TRANSACTIONS_PATH)
                ?: throw IllegalArgumentException(TransactionLinkConstants.MISSING_HREF_MESSAGE)
        }
    }
}
