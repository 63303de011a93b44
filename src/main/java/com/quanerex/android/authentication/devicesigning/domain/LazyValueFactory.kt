package com.quanerex.android.authentication.devicesigning.domain

import com.quanerex.android.authsocialaccount.socialaccount.infrastructure.service.SocialAccountService

/**
 * Builds, when first asked, the value a lazy holder was created for; [valueId] says which one.
 * Id 12 is the social-account service.
 */
class LazyValueFactory(private val valueId: Int) : () -> Any {

    override fun invoke(): Any = when (valueId) {
        SOCIAL_ACCOUNT_SERVICE -> SocialAccountService()
        else -> throw IllegalArgumentException("No lazy value with id $valueId")
    }

    companion object {
        const val SOCIAL_ACCOUNT_SERVICE = 12
    }
}
