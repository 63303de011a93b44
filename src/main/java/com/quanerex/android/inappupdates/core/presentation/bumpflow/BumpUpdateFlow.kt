/*
 * Shows a store-update prompt for a BumpUpdate and records the user's answer. showDialog picks a
 * blocking dialog for forced updates or a dismissible one otherwise, then tracks that a dialog was
 * shown. The button and cancel handlers report acceptance or ignoring to the action objects.
 * Accepting also opens this app's store page, preferring the market scheme and falling back to the
 * web URL when no activity handles it. Each dialog is built lazily on first use and reused
 * afterwards.
 */
package com.quanerex.android.inappupdates.core.presentation.bumpflow

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.quanerex.android.inappupdates.R
import com.quanerex.android.inappupdates.core.action.AcceptUpdateAction
import com.quanerex.android.inappupdates.core.action.IgnoreUpdateAction
import com.quanerex.android.inappupdates.core.action.InAppUpdateTracker
import com.quanerex.android.inappupdates.core.domain.policy.BumpUpdate

private const val UPDATE_DIALOG_SHOWED = "showed"

internal class BumpUpdateFlow(
    private val context: Context,
    private val bumpDialogFactory: BumpDialogFactory,
    private val acceptUpdate: AcceptUpdateAction,
    private val ignoreUpdate: IgnoreUpdateAction,
    private val inAppUpdateTracker: InAppUpdateTracker
) {

    /**
     * Not cancelable and offers only an update button, so the user cannot leave it except by going
     * to the store.
     */
    private val forceDialog by lazy {
        AlertDialog.Builder(bumpDialogFactory.context)
            .setCancelable(false)
            .setMessage(bumpDialogFactory.context.getString(R.string.in_app_updates_version_inactive))
            .setNeutralButton(bumpDialogFactory.context.getString(R.string.in_app_updates_version_update_button)) { _, _ ->
                acceptUpdate.execute(BumpUpdate(true))
                openStore()
            }.create()
    }

    private val optionalDialog by lazy {
        AlertDialog.Builder(bumpDialogFactory.context)
            .setCancelable(true)
            .setMessage(bumpDialogFactory.context.getString(R.string.in_app_updates_version_updatable))
            .setPositiveButton(bumpDialogFactory.context.getString(R.string.in_app_updates_version_update_button)) { _, _ ->
                acceptUpdate.execute(BumpUpdate(false))
                openStore()
            }.setNegativeButton(bumpDialogFactory.context.getString(R.string.in_app_updates_version_cancel_button)) { _, _ ->
                ignoreUpdate.execute(BumpUpdate(false))
            }.setOnCancelListener {
                // A back press or outside tap counts as ignoring, the same as the cancel button.
                ignoreUpdate.execute(BumpUpdate(false))
            }.create()
    }

    /**
     * Initiates Bump update process.
     *
     * @param expectedUpdate the update that's expected to be performed.
     */
    internal fun showDialog(expectedUpdate: BumpUpdate) {
        if (expectedUpdate.isForce) forceDialog.show() else optionalDialog.show()
        // Tracked after showing, for both forced and optional updates.
        inAppUpdateTracker.track(UPDATE_DIALOG_SHOWED, expectedUpdate)
    }

    // Open store with given app id to update.
    private fun openStore() {
        Intent(Intent.ACTION_VIEW).apply {
            val packageName = context.packageName
            // Uses this app's own package name, so the store opens this app's listing.
            data = Uri.parse("market://details?id=$packageName")
            if (context.packageManager.queryIntentActivities(this, 0).isEmpty()) {
                // Nothing can resolve the market:// intent, so fall back to the store's web URL.
                data = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            }
        }.also { intent ->
            context.startActivity(intent)
        }
    }

}
