package com.quanerex.android.remedy.core.activities

/**
 * The return type is Any so one callable can either look up a view or run a retry.
 */
class ActivityAction(private val activity: BaseMvvmActivity, private val type: Int) : () -> Any {
    // Type 0 yields the spinner view, any other type retries
    override fun invoke(): Any = when (type) {
        0 -> activity.binding.remedyMeliSpinnerView
        else -> activity.onRetry()
    }
}
