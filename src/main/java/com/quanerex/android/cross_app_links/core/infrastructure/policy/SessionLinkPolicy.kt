package com.quanerex.android.cross_app_links.core.infrastructure.policy

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.quanerex.android.cross_app_links.core.domain.link.AppLink
import com.quanerex.android.cross_app_links.core.domain.policy.LinkPolicy
import com.quanerex.android.cross_app_links.core.domain.validator.DeeplinkScheme
import com.quanerex.android.cross_app_links.core.domain.validator.LinkValidationResult
import com.quanerex.android.cross_app_links.core.domain.validator.LinkValidatorError
import com.quanerex.android.cross_app_links.core.domain.validator.NoValidation

/**
 * A link meant for the running app (its scheme is this app's, or no known app's) must open one of
 * this app's screens; links for the other apps are left to [InstallLinkPolicy].
 */
class SessionLinkPolicy(private val context: Context) : LinkPolicy {

    override fun resolveValidator(appLink: AppLink): LinkValidationResult {
        val target = DeeplinkScheme.forUrl(appLink.url)
        if (target != null && target.expectedPackage != context.packageName) {
            return NoValidation.INSTANCE
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(appLink.url)).setPackage(context.packageName)
        val handled = context.packageManager.queryIntentActivities(intent, 0).isNotEmpty()
        return if (handled) {
            NoValidation.INSTANCE
        } else {
            LinkValidatorError(appLink, LinkValidatorError.ErrorType.CURRENT_APP_DOES_NOT_HANDLE_INTENT)
        }
    }
}
