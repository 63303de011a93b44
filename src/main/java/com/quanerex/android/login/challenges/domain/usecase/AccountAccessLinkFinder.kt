package com.quanerex.android.login.challenges.domain.usecase

import com.quanerex.android.login.api.data.ChallengeResponseResource
import com.quanerex.android.login.challenges.extensions.getSupportDeeplink

/**
 * Extracts the account access link from a ChallengeResponseResource.
 * Returns null when no matching help link exists or its href is empty.
 */
class AccountAccessLinkFinder {

    companion object {
        fun findAccountAccessLink(challengeResource: ChallengeResponseResource): String? {
            val supportDeeplink = challengeResource.getSupportDeeplink()

            val helpList = supportDeeplink?.getHelp()
            // The first help item with the account access code wins, and later duplicates are
            // ignored.
            val accountAccessLink = helpList?.firstOrNull { item ->
                item.getCode() == AccountAccessUseCase.accountAccessKey
            }

            // An empty href is treated like a missing one, as is a null at any earlier step.
            return accountAccessLink?.getHref()?.ifEmpty { null }
        }
    }
}
