/*
 * Handles the outcome of saving favorite shortcuts for the sheet fragment. On success it passes
 * the response and the fragment's selected shortcuts to the presenter, stores the fragment's done
 * text under the "pendingShortcutMsg" preference, tracks the dismissal and closes the sheet. On
 * failure it shows a short server-error snackbar and brings back the edit button.
 */
package com.quanerex.android.wallet.home.ui.shortcutsheet

import android.content.res.Resources
import com.google.gson.JsonElement
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.errorhandler.R
import com.quanerex.android.wallet.home.core.di.HomeContainerFactory

class ShortcutsResultHandler(private val fragment: ShortcutsSheetFragment) : (Result<JsonElement>) -> Unit {
    override fun invoke(result: Result<JsonElement>) {
        if (result.isSuccess) {
            val homeResponse = result.getOrNull()
            // The cast throws ClassCastException if the fragment's presenter is any other
            // implementation.
            val presenter = fragment.presenter as ShortcutSheetPresenterImpl
            val selectedShortcuts = fragment.shortcuts
            presenter.updateShortcutsResponse(homeResponse, selectedShortcuts)
            val snackBarMsg = fragment.doneText
            HomeContainerFactory.createContainer(
                fragment.activity,
                fragment.container,
            ).provideSharedPreferences().edit()
                .putString("pendingShortcutMsg", snackBarMsg).apply()
            (fragment.presenter as ShortcutSheetPresenterImpl).trackDismiss(if (fragment.isLoading) "modal" else "save_favorites")
            fragment.close()
        } else if (result.isFailure) {
            // Without a context the snackbar is skipped, but the edit button is still restored.
            fragment.context?.let {
                AndesSnackbar(
                    it, fragment.getBinding().shortcutsList.rootView,
                    AndesSnackbarType.ERROR, fragment.getString(R.string.ui_components_errorhandler_snackbar_server_error), AndesSnackbarDuration.SHORT
                ).run {
                    rootView?.apply {
                        // Lifts the snackbar by 56 dp using the system display density; at density
                        // 2.0 the bottom padding is 112 px.
                        setPadding(paddingLeft, 0, paddingRight, (56 * Resources.getSystem().displayMetrics.density).toInt())
                    }
                    n()
                }
            }
            fragment.showEditButton()
        }
    }
}
