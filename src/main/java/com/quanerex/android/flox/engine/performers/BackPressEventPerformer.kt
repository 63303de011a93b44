/*
 * Handles a back-press event by calling onBackPressed on the flox's activity when it is a
 * FloxActivity, a FloxAndesHeaderActivity or any other BaseFloxActivity, and leaves any other
 * activity alone. The callback completes in every case, including when the flox has no activity.
 */
package com.quanerex.android.flox.engine.performers

import com.quanerex.android.flox.engine.BaseFloxActivity
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.FloxActivity
import com.quanerex.android.flox.engine.FloxAndesHeaderActivity
import com.quanerex.android.flox.engine.flox_models.FloxEvent

internal class BackPressEventPerformer: EventPerformer {
    private val backPressActivities = listOf(FloxActivity::class.java, FloxAndesHeaderActivity::class.java)
    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {

        flox.activity?.let { activity ->
            if (backPressActivities.any { it.isInstance(activity) }) {
                activity.onBackPressed()
            } else if (activity is BaseFloxActivity) {
                activity.onBackPressed()
            }
        }

        callback?.onComplete()
    }
}
