package com.quanerex.android.cross_app_links.core.infrastructure.policy

import android.content.Context
import com.quanerex.android.commons.utils.versionchecker.VersionChecker
import com.quanerex.android.cross_app_links.core.domain.link.AppLink
import com.quanerex.android.cross_app_links.core.domain.policy.LinkPolicy
import com.quanerex.android.cross_app_links.core.domain.validator.DeeplinkScheme
import com.quanerex.android.cross_app_links.core.domain.validator.LinkValidationResult
import com.quanerex.android.cross_app_links.core.domain.validator.LinkValidatorError
import com.quanerex.android.cross_app_links.core.domain.validator.NoValidation

/**
 * A link for another known app needs that app installed, in at least the version the link asks
 * for ([AppLink.target]) or, without one, the app's own minimum.
 */
class InstallLinkPolicy(private val context: Context) : LinkPolicy {

    override fun resolveValidator(appLink: AppLink): LinkValidationResult {
        val target = DeeplinkScheme.forUrl(appLink.url) ?: return NoValidation.INSTANCE
        if (target.expectedPackage == context.packageName) return NoValidation.INSTANCE
        val installed = VersionChecker.getVersionInfo(context, target.expectedPackage)
            ?: return LinkValidatorError(appLink, LinkValidatorError.ErrorType.TARGET_APP_NOT_INSTALLED)
        val required = appLink.target?.version?.takeIf { it.isNotBlank() } ?: target.minimumVersion
        if (required != null && compareVersions(installed.version, required) < 0) {
            return LinkValidatorError(appLink, LinkValidatorError.ErrorType.TARGET_APP_VERSION_NOT_ALLOWED)
        }
        return NoValidation.INSTANCE
    }

    /** Compares dotted version names part by part ("2.10.0" > "2.9.1"); missing parts count as 0. */
    private fun compareVersions(installed: String, required: String): Int {
        val a = installed.split('.').map { it.takeWhile(Char::isDigit).toIntOrNull() ?: 0 }
        val b = required.split('.').map { it.takeWhile(Char::isDigit).toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(a.size, b.size)) {
            val diff = a.getOrElse(i) { 0 }.compareTo(b.getOrElse(i) { 0 })
            if (diff != 0) return diff
        }
        return 0
    }
}
