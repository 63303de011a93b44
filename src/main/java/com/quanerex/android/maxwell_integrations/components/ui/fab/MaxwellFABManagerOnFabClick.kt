/*
 * Handles a FAB tap for a visible configuration. When the screenshot flag is on, a capture is
 * started on a separate scope without being awaited; then the bottom sheet activity is opened with
 * the URL, screen path, origin and pattern. A remote flag chooses between the Compose and classic
 * bottom sheet activities. Failures while building or starting the intent are swallowed, and the
 * finally block hands the scope to onFinally even if an earlier step throws.
 */
package com.quanerex.android.maxwell_integrations.components.ui.fab

import android.app.Activity
import android.content.Intent
import com.quanerex.android.maxwell_integrations.components.ui.bottomsheet.MaxwellBottomSheetActivity
import com.quanerex.android.maxwell_integrations.components.ui.bottomsheet.MaxwellBottomSheetComposeActivity
import com.quanerex.android.maxwell_integrations.components.ui.fab.domain.model.FabConfigResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles a click on the FAB: optionally starts a screenshot capture, then opens the bottom sheet.
 */
internal class MaxwellFABManagerOnFabClick(
    private val controller: MaxwellFABManager,
    private val activity: Activity,
    private val result: FabConfigResult.Visible,
    private val url: String,
    private val screenPath: String,
    private val onFinally: (CoroutineScope) -> Unit,
    private val scope: CoroutineScope,
) {
    suspend operator fun invoke() {
        try {
            if (controller.featureFlags.screenshotEnabled) {
                val pattern = result.pattern()
                val origin = result.origin()
                val screenshotScope = controller.screenshotScope(activity)
                // launch returns at once, so the bottom sheet opens while the capture may still be
                // running; the capture is not tied to this coroutine.
                screenshotScope.launch {
                    MaxwellFABManagerTakeScreenshot(activity, controller, pattern, origin).invoke()
                }
            }
            controller.bottomSheetConfig.also { config ->
                val origin = result.origin()
                val pattern = result.pattern()
                try {
                    val intent: Intent = if (
                        config.flagProvider(
                            activity,
                            "is_maxwell_bottomsheet_andesx_enabled",
                        )
                    ) {
                        MaxwellBottomSheetComposeActivity.createIntent(
                            activity, url, screenPath, origin, pattern,
                        )
                    } else {
                        MaxwellBottomSheetActivity.createIntent(
                            activity, url, screenPath, origin, pattern,
                        )
                    }
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    // Errors while opening the bottom sheet are ignored.
                }
            }
        } finally {
            // Runs alike on success, on swallowed intent errors and on exceptions from the
            // screenshot setup.
            onFinally(scope)
        }
    }
}
