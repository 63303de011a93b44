/*
 * Collects the settings for a social account through chained setters and turns them into a
 * SocialAccount in build. The setters only store values and check nothing. All checks happen in
 * build, which maps the type onto a SocialAccountType entry and rejects missing required fields,
 * so setters may be called in any order before it.
 */
package com.quanerex.android.authsocialaccount.socialaccount.data.model.builder

import com.quanerex.android.authsocialaccount.socialaccount.SocialAccountType
import com.quanerex.android.authsocialaccount.socialaccount.data.model.SocialAccount
import com.quanerex.android.authsocialaccount.socialaccount.exception.ClientRequiredException
import com.quanerex.android.authsocialaccount.socialaccount.exception.CloseCallbackRequiredException
import com.quanerex.android.authsocialaccount.socialaccount.exception.PlatformRequiredException
import com.quanerex.android.authsocialaccount.socialaccount.exception.SiteRequiredException
import com.quanerex.android.authsocialaccount.socialaccount.exception.SocialRequiredException
import com.quanerex.android.authsocialaccount.socialaccount.exception.SourceRequiredException

class SocialAccountBuilder {
    private var type: String? = null
    private var source: String? = null
    private var socialFlow: String? = null
    private var siteId: String? = null
    private var platformId: String? = null
    private var clientType: String? = null
    private var closeCallback: String? = null
    /**
     * The only optional field, and the only setter below that accepts null.
     */
    private var trackingId: String? = null

    /**
     * Each setter returns this same builder for chaining, and a repeated call overwrites the
     * earlier value.
     */
    fun setType(type: String) = apply { this.type = type }
    fun setSource(source: String) = apply { this.source = source }
    fun setSocialFlow(socialFlow: String) = apply { this.socialFlow = socialFlow }
    fun setSiteId(siteId: String) = apply { this.siteId = siteId }
    fun setPlatformId(platformId: String) = apply { this.platformId = platformId }
    fun setClientType(clientType: String) = apply { this.clientType = clientType }
    fun setCloseCallback(closeCallback: String) = apply { this.closeCallback = closeCallback }
    fun setTrackingId(trackingId: String?) = apply { this.trackingId = trackingId }

    /**
     * Falls back to SOCIAL_LOGIN when the type matches no known entry; every other
     * required field throws its exception when null or empty.
     */
    fun build(): SocialAccount {
        val defaultType = SocialAccountType.SOCIAL_LOGIN
        // The match ignores case, so the stored type is the entry's own spelling rather than the
        // caller's. A null type matches no entry and falls back to the default.
        val finalType = (SocialAccountType.entries.firstOrNull {
            it.type.equals(type, ignoreCase = true)
        } ?: defaultType).type
        // The required checks run in argument order, so only the first failure is reported. For
        // example, if both source and siteId are empty, SourceRequiredException is thrown.
        return SocialAccount(
            type = finalType,
            source = source?.takeIf { it.isNotEmpty() } ?: throw SourceRequiredException(),
            socialFlow = socialFlow?.takeIf { it.isNotEmpty() } ?: throw SocialRequiredException(),
            siteId = siteId?.takeIf { it.isNotEmpty() } ?: throw SiteRequiredException(),
            platformId = platformId?.takeIf { it.isNotEmpty() } ?: throw PlatformRequiredException(),
            clientType = clientType?.takeIf { it.isNotEmpty() } ?: throw ClientRequiredException(),
            closeCallback = closeCallback?.takeIf { it.isNotEmpty() } ?: throw CloseCallbackRequiredException(),
            trackingId = trackingId?.takeIf { it.isNotEmpty() }
        )
    }
}
