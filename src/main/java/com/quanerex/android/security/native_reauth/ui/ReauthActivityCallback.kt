/*
 * Dispatches one of three ReauthActivity actions by branch: show the given Fragment, tear down the
 * fragment frame and cancel reauth with the given String, or finish with the given Int result.
 */
package com.quanerex.android.security.native_reauth.ui

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

/**
 * Callbacks used by [ReauthActivity].
 */
class ReauthActivityCallback(
    val activity: ReauthActivity,
    val branch: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        with(activity) {
            when (branch) {
                0 -> showFragment(value as Fragment)
                1 -> {
                    // The frame is hidden and emptied before cancelReauth runs; a value that is
                    // not a String throws ClassCastException.
                    binding.fragmentFrameLayout.isVisible = false
                    binding.fragmentFrameLayout.removeAllViews()
                    supportFragmentManager.d0()
                    cancelReauth(value as String)
                }
                else -> finishWithResult(value as Int, "not_needed")
            }
        }
    }
}
