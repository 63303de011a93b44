/*
 * Each method builds a fresh event TrackBuilder, fills in the account fields through the companion
 * helper, adds one extra value and sends the event at once. No state is kept between calls, and
 * the companion helpers are public, so other code can apply them to its own builders.
 */
package com.quanerex.android.authsocialaccount.socialaccount.tracker

import com.quanerex.android.authsocialaccount.socialaccount.data.model.SocialAccount
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType

/**
 * Tracks the social-account identification: how it ended, and why it failed. Every event carries
 * the account's data (see [addSocialAccountData]).
 */
class LoginSocialTracker {

    /**
     * Nothing is validated: the reason goes out exactly as passed, after the seven account fields.
     */
    fun trackFailure(socialAccount: SocialAccount, reason: String) {
        TrackBuilder(TrackType.EVENT, FAILURE_PATH).apply {
            addSocialAccountData(this, socialAccount)
            withData(REASON, reason)
        }.send()
    }

    fun trackFinish(socialAccount: SocialAccount, message: String) {
        TrackBuilder(TrackType.EVENT, FINISH_PATH).apply {
            addSocialAccountData(this, socialAccount)
            withData(MESSAGE, message)
        }.send()
    }

    companion object {
        /**
         * Both events share the identification prefix and differ only in the last segment, failure
         * or finish.
         */
        private const val FAILURE_PATH = "/auth/social_account/identification/failure"
        private const val FINISH_PATH = "/auth/social_account/identification/finish"
        /**
         * Key of the failure event's extra value; the finish event uses message instead.
         */
        private const val REASON = "reason"
        private const val MESSAGE = "message"

        /** Adds the account's type, source, flow, site, platform, client type and tracking id. */
        fun addSocialAccountData(builder: TrackBuilder, socialAccount: SocialAccount): TrackBuilder =
            builder.withData("type", socialAccount.type)
                .withData("source", socialAccount.source)
                .withData("contextual", socialAccount.socialFlow)
                .withData("site_id", socialAccount.siteId)
                .withData("platform_id", socialAccount.platformId)
                .withData("client_type", socialAccount.clientType)
                .withData("tracking_id", socialAccount.trackingId)

        /** Same as [addSocialAccountData]. */
        fun addSocialAccountParams(builder: TrackBuilder, socialAccount: SocialAccount): TrackBuilder =
            addSocialAccountData(builder, socialAccount)
    }
}
