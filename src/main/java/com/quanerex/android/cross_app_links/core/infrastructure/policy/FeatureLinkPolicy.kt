package com.quanerex.android.cross_app_links.core.infrastructure.policy

import android.content.Context
import android.net.Uri
import com.quanerex.android.cross_app_links.core.domain.link.AppLink
import com.quanerex.android.cross_app_links.core.domain.policy.LinkPolicy
import com.quanerex.android.cross_app_links.core.domain.validator.DeeplinkScheme
import com.quanerex.android.cross_app_links.core.domain.validator.LinkValidationResult
import com.quanerex.android.cross_app_links.core.domain.validator.LinkValidatorError
import com.quanerex.android.cross_app_links.core.domain.validator.NoValidation

/**
 * A link must name a feature the apps can open: a known app's deeplink, or a web link. Anything
 * else (blank, no scheme, an unknown scheme) is malformed.
 */
class FeatureLinkPolicy(private val context: Context) : LinkPolicy {

    override fun resolveValidator(appLink: AppLink): LinkValidationResult {
        val scheme = appLink.url.takeIf { it.isNotBlank() }?.let { Uri.parse(it).scheme?.lowercase() }
        val knownSchemes = DeeplinkScheme.knownApps().mapNotNull { it.scheme } + WEB_SCHEMES
        return if (scheme != null && scheme in knownSchemes) {
            NoValidation.INSTANCE
        } else {
            LinkValidatorError(appLink, LinkValidatorError.ErrorType.LINK_MALFORMED)
        }
    }

    private companion object {
        val WEB_SCHEMES = listOf("http", "https")
    }
}
