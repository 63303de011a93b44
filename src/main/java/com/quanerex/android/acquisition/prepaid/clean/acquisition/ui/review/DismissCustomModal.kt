/*
 * Callback that takes a CustomModal, looks up the activity fragment tagged "custom_modal" and,
 * only if one exists, runs a transaction on it; the modal argument is ignored.
 */
package com.quanerex.android.acquisition.prepaid.clean.acquisition.ui.review

import com.quanerex.android.acquisition.commons.presentation.modal.ui.CustomModal

class DismissCustomModal(
    private val activity: ReviewAcquisitionActivity
) : (CustomModal) -> Unit {
    override fun invoke(it: CustomModal) {
        activity.supportFragmentManager
            .findFragmentByTag("custom_modal")?.let { fragment ->
                activity.supportFragmentManager.beginTransaction().apply {
                    n(fragment)
                    f()
                }
            }
    }

}
