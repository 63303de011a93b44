package com.quanerex.android.authsocialaccount.socialaccount.networking

import com.quanerex.android.authsocialaccount.socialaccount.data.service.SocialAccountService

/**
 * Keeps the social-account REST service once the repository has built it, so it is built once.
 */
internal class SocialAccountNetworkAdapter {
    @Volatile
    var service: SocialAccountService? = null
}
