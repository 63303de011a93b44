/*
 * Shows the forced or optional bump dialog according to BumpUpdate.isForce. Accepting records the
 * acceptance and opens the store page, and ignoring the optional dialog records an ignore. Each
 * dialog is built lazily, at most once per presenter, and then reused.
 */
package com.quanerex.android.inappupdates.core.presentation.bumpflow

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.quanerex.android.inappupdates.core.action.AcceptUpdateAction
import com.quanerex.android.inappupdates.core.action.IgnoreUpdateAction
import com.quanerex.android.inappupdates.core.action.InAppUpdateTracker
import com.quanerex.android.inappupdates.core.domain.policy.BumpUpdate
import java.lang.ref.WeakReference

class BumpUpdatePresenter(
    private val context: Context,
    private val bumpDialogFactory: BumpDialogFactory,
    private val acceptUpdate: AcceptUpdateAction,
    private val ignoreUpdate: IgnoreUpdateAction,
    private val inAppUpdateTracker: InAppUpdateTracker,
) {
    /**
     * The acceptance is recorded before the store is opened.
     */
    private val forcedDialog = lazy {
        bumpDialogFactory.forcedBump {
            acceptUpdate.accept(BumpUpdate(true))
            openPlayStore()
        }
    }
    private val optionalDialog = lazy {
        bumpDialogFactory.optionalBump(
            {
                acceptUpdate.accept(BumpUpdate(false))
                openPlayStore()
            },
            { ignoreUpdate.ignore(BumpUpdate(false)) }
        )
    }

    /**
     * showDialog uses this reference and proceeds only when the context is an Activity.
     */
    private val activityReference = WeakReference(context)

    // The dialog is only built and shown while the activity is still alive
    private fun showDialog(dialog: Lazy<AlertDialog>) {
        (activityReference.get() as? Activity)?.takeIf { it.isFinishing == false }?.run {
            dialog.value.show()
        }
    }
    private fun showOptionalDialog() {
        showDialog(optionalDialog)
    }
    private fun showForcedDialog() {
        showDialog(forcedDialog)
    }

    operator fun invoke(expectedUpdate: BumpUpdate) {
        with(expectedUpdate) {
            if (isForce) showForcedDialog() else showOptionalDialog()
        }
        // "showed" is tracked even when showDialog skipped the dialog because the activity was
        // finishing.
        inAppUpdateTracker.trackState("showed", expectedUpdate)
    }

    fun openPlayStore() {
        val appPackageName = context.packageName

        val marketIntent = Intent(Intent.ACTION_VIEW)
            .apply { data = Uri.parse("market://details?id=$appPackageName") }

        // Fall back to the web store when no market app can handle the intent
        if (context.packageManager.queryIntentActivities(marketIntent, 0).isEmpty()) {
            marketIntent.data = Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
        }
        context.startActivity(marketIntent)
    }
}
