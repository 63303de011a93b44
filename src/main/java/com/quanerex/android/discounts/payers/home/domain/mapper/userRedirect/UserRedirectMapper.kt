/*
 * Converts a nullable UserRedirectResponse into a UserRedirect, copying the deeplink unchanged and
 * turning the style text into a UserRedirectStyle constant; a null response gives null.
 */
package com.quanerex.android.discounts.payers.home.domain.mapper.userRedirect

import com.google.android.gms.internal.mlkit_vision_common.m3
import com.quanerex.android.discounts.payers.home.domain.models.userRedirect.UserRedirect
import com.quanerex.android.discounts.payers.home.domain.models.userRedirect.UserRedirectStyle
import com.quanerex.android.discounts.payers.home.domain.response.userRedirect.UserRedirectResponse
import java.util.Locale

class UserRedirectMapper {
    companion object {
        // An unknown style is reported and mapped to no redirect
        @JvmStatic
        fun toUserRedirect(response: UserRedirectResponse?): UserRedirect? = response?.let {
            try {
                // valueOf needs the exact constant name after upper-casing with the device's
                // default locale, so "abc" is looked up as "ABC", and the result can differ under
                // locales with special casing rules.
                UserRedirect(
                    deeplink = it.deeplink,
                    style = UserRedirectStyle.valueOf(it.style.uppercase(Locale.getDefault()))
                )
            } catch (e: IllegalArgumentException) {
                m3.a(IllegalArgumentException("Error while getting UserRedirectStyle: %s".format(it.style), e))
                null
            }
        }
    }
}
