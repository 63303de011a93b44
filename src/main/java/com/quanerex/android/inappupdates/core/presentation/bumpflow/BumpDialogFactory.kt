/*
 * Builds the two bump dialogs. The forced one cannot be cancelled and offers a single button that
 * calls onAccept. The optional one can be cancelled and offers accept and cancel buttons.
 */
package com.quanerex.android.inappupdates.core.presentation.bumpflow

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.quanerex.android.inappupdates.StringIds

class BumpDialogFactory(private val context: Context) {

    fun forcedBump(onAccept: () -> Unit): AlertDialog {
        return AlertDialog.Builder(context)
            .setCancelable(false)
            .setTitle(context.getString(StringIds.in_app_updates_version_inactive))
            .setNeutralButton(
                context.getString(StringIds.in_app_updates_version_update_button)
            ) { _, _ -> onAccept() }
            .create()
    }

    fun optionalBump(onAccept: () -> Unit,
                     onCancel: () -> Unit): AlertDialog {
        val builder = AlertDialog.Builder(context)
            .setCancelable(true)
            .setTitle(context.getString(StringIds.in_app_updates_version_updatable))
            .setPositiveButton(context.getString(StringIds.in_app_updates_version_update_button)) { _, _ -> onAccept() }
            .setNegativeButton(context.getString(StringIds.in_app_updates_version_cancel_button)) { _, _ -> onCancel() }
        // Dismissing the dialog by back press or an outside tap also calls onCancel, so it counts
        // the same as the cancel button.
        builder.setOnCancelListener { onCancel() }
        return builder.create()
    }
}
