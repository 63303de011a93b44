/*
 * Builds the current user's UserInfo from the user id and site id given by AuthenticationInstance.
 */
package com.quanerex.android.sessions_fix_binding.fixbinding.infrastructure.business

import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.sessions_fix_binding.fixbinding.infrastructure.authentication.FixBindingAuthentication
import com.quanerex.android.sessions_fix_binding.fixbinding.model.UserInfo

internal class UserInfoProvider(private val authenticationProvider: FixBindingAuthentication = FixBindingAuthentication())
{
    suspend fun getCurrentUserInfo(): UserInfo? {
        // Returns null if either id is null, and a null user id skips the site id lookup.
        val userId = AuthenticationInstance.getUserIdAsync() ?: return null
        val siteId = AuthenticationInstance.getSiteIdAsync() ?: return null

        return UserInfo(userId, siteId)
    }
}
