package com.quanerex.android.cash_rails.commons.presentation.loadingManager

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment

/**
 * Observer responsible for controlling the visibility of a full-screen loading dialog.
 *
 * This class reacts to changes in a [LoadingManagerDialogViewModel.showLoadingManagerDialog] LiveData
 * and shows or hides a [LoadingManagerDialogFragment] accordingly using the activity's
 * [FragmentManager]. The dialog is shared statically to ensure a single instance is managed
 * throughout the app.
 */
object LoadingManagerDialogObserver {

    private const val LOADING_MANAGER_FRAGMENT_TAG = "loading_manager_dialog"

    /**
     * A single reference shared by every activity that observes, so only one dialog is tracked at
     * a time.
     */
    private var dialogFragment: LoadingManagerDialogFragment? = null

    fun observeLoadingManager(activity: AppCompatActivity, viewModel: LoadingManagerDialogViewModel) {
        viewModel.run {
            showLoadingManagerDialog
                .observe(activity) { shouldShow ->
                    activity.supportFragmentManager.run {
                        if (shouldShow) {
                            // A new dialog is created only when none exists or the previous one is
                            // no longer added, so repeated true values don't stack dialogs.
                            if (dialogFragment == null || dialogFragment?.isAdded == false) {
                                dialogFragment =
                                    LoadingManagerDialogFragment().also { it.show(this, LOADING_MANAGER_FRAGMENT_TAG) }
                            }
                        } else {
                            // Hiding with no tracked dialog does nothing.
                            if (dialogFragment != null) {
                                (dialogFragment as DialogFragment).dismiss()
                                // Cleared so the next show creates a fresh instance.
                                dialogFragment = null
                            }
                        }
                    }
                }
        }
    }
}
