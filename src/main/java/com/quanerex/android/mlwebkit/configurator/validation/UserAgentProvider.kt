/*
 * Builds a custom User-Agent from the app name, the installed version state, the device model, the
 * OS release and a build id taken from the fingerprint, then URI-encodes it. The context is needed
 * only for the version lookup, and any piece that cannot be read becomes "unknown".
 */
package com.quanerex.android.mlwebkit.configurator.validation

import android.content.Context
import android.net.Uri
import android.os.Build
import com.quanerex.android.commons.utils.versionchecker.VersionChecker
import com.quanerex.android.mlwebkit.page.config.UserAgentConfig
import com.quanerex.android.mlwebkit.utils.delegates.WeakDelegate

internal class UserAgentProvider(
    private val appName: String?,
    context: Context,
) : UserAgentConfig {

    val context: Context? by WeakDelegate(context)

    /**
     * Produces a string shaped like "App-Android/1.0 (Model; Android 13; Build/TQ3A)" before
     * encoding. A null appName is appended as the text "null".
     */
    override fun buildUserAgent(defaultUserAgent: String): String {
        // Falls back to unknown when the context is gone or the lookup yields no info or no state.
        val appVersion = context?.let {
            VersionChecker
                .getVersionInfo(it, it.packageName)
                ?.state
        } ?: AppGrowth.UNKNOWN
        // Semicolons, slashes and parentheses in the model would clash with the delimiters of the
        // string, so each of them becomes '#'.
        val deviceInformation = Build.MODEL
            ?.replace(SEMICOLON, HASH)
            ?.replace(SLASH, HASH)
            ?.replace(OPEN_PARENTHESES, HASH)
            ?.replace(CLOSE_PARENTHESES, HASH)
            ?: AppGrowth.UNKNOWN
        val osVersion = Build.VERSION.RELEASE
        val fingerprintParts = Build.FINGERPRINT.split("/")
        // A fingerprint like "brand/product/device:13/TQ3A/123:user/release-keys" splits into six
        // parts, and index 3 gives "TQ3A". Any other part count yields unknown.
        val buildId = if (fingerprintParts.size == 6) fingerprintParts[3] else AppGrowth.UNKNOWN
        val userAgent = StringBuilder()
            .append(appName)
            .append(ANDROID_SIGNATURE)
            .append(appVersion)
            .append(DEVICE_INFO_SEPARATOR)
            .append(deviceInformation)
            .append(OS_NAME)
            .append(osVersion)
            .append(BUILD_INFO)
            .append(buildId)
            .append(CLOSE_PARENTHESES)
            .toString()
        // Uri.encode turns spaces, slashes and semicolons into percent escapes, so the returned
        // value is not in readable form.
        return Uri.encode(userAgent)
    }

    private object AppGrowth {
        const val ANDROID = "Android"
        const val UNKNOWN = "unknown"
    }

    companion object {
        const val ANDROID_SIGNATURE = "-${AppGrowth.ANDROID}/"
        const val OPEN_PARENTHESES = '('
        const val CLOSE_PARENTHESES = ')'
        const val SEMICOLON = ';'
        const val HASH = '#'
        const val SLASH = '/'
        const val DEVICE_INFO_SEPARATOR = " ("
        const val OS_NAME = "; Android "
        const val BUILD_INFO = "; Build/"
    }
}
