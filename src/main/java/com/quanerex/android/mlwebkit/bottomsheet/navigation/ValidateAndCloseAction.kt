/*
 * Handles a back press or close request on the bottom sheet. When back navigation is disabled, a
 * back press only stops the sheet from collapsing on back and returns. When it is enabled, an
 * "on_close_bs" BACK event is tracked. If hasToClose is set, the navigator is marked as closing
 * and a SheetCloseRunnable is posted on the main thread 230 ms later.
 */
package com.quanerex.android.mlwebkit.bottomsheet.navigation

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.quanerex.android.mlwebkit.bottomsheet.model.WebkitBottomSheetActivityViewStatus
import com.quanerex.android.mlwebkit.bottomsheet.tracker.types.CloseTrackType
import com.quanerex.android.mlwebkit.utils.events.track
import com.quanerex.android.mlwebkit.utils.extensions.sanitize

/**
 * Validates the current state of the Bottom Sheet View and handles navigation back
 * and close transitions.
 */
internal class ValidateAndCloseAction(
    private val navigator: BottomSheetNavigator,
    private val backButton: Boolean,
    private val hasToClose: Boolean,
) : (WebkitBottomSheetActivityViewStatus) -> Unit {

    override fun invoke(activityViewStatus: WebkitBottomSheetActivityViewStatus) {
        // Without a bottom sheet or a navigator context, nothing runs, not even tracking.
        val bottomSheet = activityViewStatus.bottomSheet ?: return
        val ctx = navigator.context ?: return

        if (!navigator.backNavigation.isEnabled() && backButton) {
            bottomSheet.setCollapsableOnBack(false)
            return
        } else if (navigator.backNavigation.isEnabled() && backButton) {
            val type = CloseTrackType.BACK
            val bundle = Bundle().apply {
                putString("type", type.name)
                val uri = navigator.urlProvider.uri
                val url = uri?.getQueryParameter("url")
                // A missing or blank url parameter is tracked as "not_value", so the bundle always
                // holds a url.
                putString("url", (if (!url.isNullOrBlank()) url else "not_value").sanitize())
            }
            bundle.track("on_close_bs")
        }

        if (hasToClose) {
            navigator.isClosing = true
            bottomSheet.B()

            // The main looper makes the runnable run on the UI thread, using the context captured
            // at the start.
            Handler(Looper.getMainLooper()).postDelayed(SheetCloseRunnable(ctx), 230)
        }
    }
}
