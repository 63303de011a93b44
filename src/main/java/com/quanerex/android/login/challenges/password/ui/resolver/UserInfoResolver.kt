/*
 * Reads the username from a challenge response by looking it up under the enter-password challenge
 * code and the "username" data key.
 */
package com.quanerex.android.login.challenges.password.ui.resolver

import com.quanerex.android.login.api.data.ChallengeResponseResource
import com.quanerex.android.login.challenges.codes.ChallengeCodes
import com.quanerex.android.login.challenges.extensions.getValueByChallengeAndDataKey

class UserInfoResolver {
    companion object {
        /**
         * JvmStatic lets Java call this as a static method on the class.
         */
        @JvmStatic
        fun getUsername(resource: ChallengeResponseResource):String? = resource.getValueByChallengeAndDataKey(
            ChallengeCodes.ENTER_PASSWORD.code,
            "username",
        )?.asString
    }
}
