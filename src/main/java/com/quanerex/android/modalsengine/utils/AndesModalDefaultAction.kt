package com.quanerex.android.modalsengine.utils

import androidx.fragment.app.FragmentActivity

/**
 * A no-argument action that, when invoked, hands the activity, event data and experiments
 * unchanged to ModalAndesTracker.track.
 */
internal class AndesModalDefaultAction(
    private val fragmentActivity: FragmentActivity,
    private val eventData: HashMap<String, String>?,
    private val experiments: HashMap<String, String>?
) : () -> Unit {
    override fun invoke() {
        ModalAndesTracker.track(fragmentActivity, eventData, experiments)
    }
}
