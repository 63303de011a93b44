package com.quanerex.android.cash_rails.commons.presentation.loadingManager

import androidx.appcompat.app.AppCompatActivity

/**
 * A listener to change the visibility of a LoadingManagerDialogFragment in a given activity by a boolean value.
 */
private class LoadingManagerVisibilityListener(
    private val activity: AppCompatActivity
) : (Boolean) -> Unit {
    /**
     * The dialog is held in LoadingManagerDisplayManager, so all listeners share one instance.
     */
    override fun invoke(shouldShow: Boolean) {
        if (shouldShow) {
            // Show loading animation dialog
            if (LoadingManagerDisplayManager.dialog == null) {
                // Create a new dialog instance if it doesn't exist
                LoadingManagerDisplayManager.dialog = LoadingManagerDialogFragment()
            }

            val dialog = LoadingManagerDisplayManager.dialog
            // Skips showing if already added or if the activity is finishing or destroyed, where
            // showNow could throw.
            if (dialog != null && !dialog.isAdded && !activity.isFinishing && !activity.isDestroyed) {
                // Show the dialog immediately
                dialog.showNow(activity.supportFragmentManager, "loadingDialog")
            }
        } else {
            // Hide loading animation dialog
            val dialog = LoadingManagerDisplayManager.dialog
            if (dialog != null && dialog.isAdded) {
                // Allowing state loss keeps a hide after the activity saved its state from
                // throwing.
                dialog.dismissAllowingStateLoss()
            }
            // Release the dialog reference
            LoadingManagerDisplayManager.dialog = null
        }
    }
}
