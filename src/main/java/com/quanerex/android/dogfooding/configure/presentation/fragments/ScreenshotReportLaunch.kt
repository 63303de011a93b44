/*
 * Reads a screenshot URI from the fragment arguments. When the user is logged in and every
 * enablement check passes, it opens either a critical report or a screen-capture report through
 * the launcher's navigator. The URI is kept only if it parses with a non-empty path and either a
 * file scheme or a content scheme with an authority. Whether or not anything is launched, the host
 * activity is finished at the end.
 */
package com.quanerex.android.dogfooding.configure.presentation.fragments

import android.net.Uri
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.in_app_report.configure.launcher.mainfacade.ReportInitializer
import com.quanerex.android.in_app_report.core.presentation.FromLaunch
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 * launchScreenshotReport() - Lanza el report con el screenshot capturado
 * y cierra la actividad.
 */
internal fun ReportListFragment.launchScreenshotReport() {
    // Null when there are no arguments or the key is absent, which leads to nothing being
    // launched.
    val screenshotUri = arguments?.getString("EXTRA_SCREENSHOT_URI")

    val domain = reportDomain

    val context = requireContext()

    val launchReportUseCase = domain.launchReportUseCase

    // The conditions are evaluated left to right and stop at the first false one, so the use-case
    // checks are reached only after login and the remote flag pass.
    if (AuthenticationFacade.isUserLogged() &&
        FeatureFlagChecker.isFeatureEnabled("dogfooding_enabled", false) &&
        launchReportUseCase.dogfoodingEnabledUseCase.statusProvider.isEnabled() &&
        launchReportUseCase.reportChecker.canReport()
    ) {
        val validatedUri = if (!screenshotUri.isNullOrBlank()) {
            try {
                val uri = Uri.parse(screenshotUri)
                val validUri = uri.scheme?.takeIf { it.isNotEmpty() }
                    ?.let {
                        (uri.scheme == "content" || uri.scheme == "file")
                            .let { isValidScheme ->
                                isValidScheme && (uri.scheme != "content" || uri.authority?.isNotEmpty() == true)
                                    .let { isValidUri ->
                                        isValidUri && uri.path?.isNotEmpty() == true
                                    }
                            }
                    } ?: false

                if (validUri) screenshotUri else null
            } catch (e: Exception) {
                // Any parse failure is logged and treated as if no URI was given.
                Log.d("LaunchReportUseCase")
                null
            }
        } else null

        validatedUri?.let { uri ->
            if (uri.isBlank()) {
                return@let
            }

            val launcher = ReportInitializer.launcher

            // Uses the context-taking overload, passing launcher.screenCaptureDefault as its last
            // argument.
            val isScreenCaptureEnabled = FeatureFlagChecker.isFeatureEnabled(
                context,
                "is_screen_capture_enable",
                launcher.screenCaptureDefault
            )

            if (!isScreenCaptureEnabled) {
                // With screen capture off, the validated URI is not forwarded and a critical
                // report is opened instead.
                launcher.navigator.openCriticalReport(context, false)
            } else {
                if (uri.isBlank()) {
                    return@let
                }

                val screenParams = mutableMapOf<String, String>()
                // The URI is passed under the "video" key, and extra_from carries the
                // ScreenCapture launch key.
                screenParams["video"] = uri
                screenParams["extra_from"] = FromLaunch.ScreenCapture.key

                launcher.navigator.openReport(context, screenParams)
            }
        }
    }
    // Runs outside the if, so the activity closes even when no check passed and nothing was
    // launched.
    activity?.finish()
}
