/*
 * Handles the system back press in the limits container by popping one fragment while more than
 * one is stacked, and otherwise closing the activity.
 */
package com.quanerex.android.da_ops_management.core.features.limits.presentation.container

import androidx.activity.OnBackPressedCallback

internal class BackPressCallback(private val activity: LimitsContainerActivity) : OnBackPressedCallback(enabled = true) {

    override fun handleOnBackPressed() = activity.run {
        with(supportFragmentManager) {
            // With a single entry left, popping would leave the container with no fragment, so the
            // activity finishes instead.
            if (backStackEntryCount > 1) {
                popBackStack()
            } else {
                finish()
            }
        }
    }
}
