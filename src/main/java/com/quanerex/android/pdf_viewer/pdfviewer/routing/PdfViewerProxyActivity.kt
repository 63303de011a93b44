package com.quanerex.android.pdf_viewer.pdfviewer.routing

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 * Proxy Activity that routes pdf-viewer intents to the new or the legacy viewer.
 *
 * Routing logic:
 * 1. The feature flag decides which target is tried first; the other one is the fallback.
 * 2. For each target, try the intent restricted to the app package, then with an explicit component.
 * 3. The proxy finishes in any case, also when no target could be started.
 */
internal class PdfViewerProxyActivity : Activity() {

    private val routeResolver by lazy { RouteResolver(packageName, packageManager) }

    /**
     * packageName and packageManager need the attached context, so building the resolver lazily
     * keeps it out of construction, before attach.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val originalIntent = getIntent()
        // If the flag lookup throws, the default applies, so the legacy viewer is tried first.
        val flagValue = try {
            FeatureFlagChecker.isFeatureEnabled(
                NEW_ACTIVITY_FLAG,
                DEFAULT_FLAG_VALUE
            )
        } catch (e: Exception) {
            DEFAULT_FLAG_VALUE
        }

        val targets = if (flagValue) {
            listOf(PdfViewerProxyRouteTarget.NEW, PdfViewerProxyRouteTarget.LEGACY)
        } else {
            listOf(PdfViewerProxyRouteTarget.LEGACY, PdfViewerProxyRouteTarget.NEW)
        }

        // Tries at most four intents in order: first target by package, then by component, then
        // the same for the second target.
        for (target in targets) {
            val v1Intent = RouteResolver.buildIntent(originalIntent, target)
                .setPackage(routeResolver.packageName)

            // Stops at the first start that succeeds, so the fallback target is never opened on
            // top of it.
            if (tryStartActivity(v1Intent)) {
                finish()
                return
            }

            // Fallback: explicit component of the target Activity in the same package.
            val v2Intent = RouteResolver.buildIntent(originalIntent, target)
                .setComponent(
                    ComponentName(
                        routeResolver.packageName,
                        target.activityClassName
                    )
                )

            if (tryStartActivity(v2Intent)) {
                finish()
                return
            }
        }

        // Reached only when every attempt failed; the proxy still closes instead of showing an
        // empty screen.
        finish()
    }

    /**
     * Returns false instead of throwing, so the caller can move on to the next intent.
     */
    private fun tryStartActivity(intent: Intent): Boolean {
        val resolved = routeResolver.packageManager.resolveActivity(
            intent,
            PackageManager.MATCH_DEFAULT_ONLY
        )
        // An intent with no default-category match is skipped before startActivity is called.
        if (resolved == null) {
            return false
        }

        // Resolution can still disagree with the launch, so both failures count as not started.
        return try {
            startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        } catch (e: SecurityException) {
            false
        }
    }

    companion object {
        private const val NEW_ACTIVITY_FLAG = "navigation_pdf_viewer_use_new_activity"
        private const val DEFAULT_FLAG_VALUE = false
    }
}
