package com.quanerex.android.mlwebkit.bottomsheet.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.mlwebkit.bottomsheet.model.WebkitBottomSheetActivityDataStatus
import com.quanerex.android.mlwebkit.bottomsheet.ui.BottomSheetContainer
import com.quanerex.android.mlwebkit.bottomsheet.utils.BottomSheetUtils
import com.quanerex.android.mlwebkit.bottomsheet.utils.provider.UriHolder
import com.quanerex.android.mlwebkit.utils.delegates.WeakDelegate

/**
 * Opens deeplinks from the bottom sheet and passes its close state to the container.
 */
class BottomSheetNavigator(
    context: Context?,
    val bottomSheetUI: BottomSheetContainer,
    private val activityStatusData: WebkitBottomSheetActivityDataStatus,
    private val queryParamProvider: UriHolder
) {
    /** When set, the activity's deeplink is opened the next time the bottom sheet closes. */
    var pendingOpen = false

    var dismissed = false

    /**
     * The context is read through WeakDelegate, so it can be null later even if it was non-null
     * when the navigator was built.
     */
    private val contextDelegate = WeakDelegate(context)
    private val context: Context? by contextDelegate

    /**
     * Passes the close state to the container and, when closing, opens the pending deeplink.
     */
    fun onBottomSheetVisibilityChanged(close: Boolean) {
        bottomSheetUI.configure {
            dismissed = close
        }

        // The flag is cleared before opening, so one pending request opens the deeplink at most
        // once, even if another close follows.
        if (pendingOpen && close) {
            pendingOpen = false
            openDeeplink(activityStatusData.deeplink)
        }
    }

    /**
     * Opens the deeplink if a context is available and the deeplink can be resolved.
     * @param deeplink The deeplink to open.
     */
    fun openDeeplink(deeplink: String) {
        // If there is no context or the deeplink can't be resolved, nothing opens and the caller
        // is not told.
        context?.let { validContext ->
            if (BottomSheetUtils.canResolveUri(validContext, deeplink)) {
                val intent = SafeIntent(validContext, Uri.parse(deeplink)).apply {
                    action = Intent.ACTION_VIEW
                }
                validContext.startActivity(intent)
            }
        }
    }
}
