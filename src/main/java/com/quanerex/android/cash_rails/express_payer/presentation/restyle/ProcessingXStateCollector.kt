/*
 * Turns each view model effect into an action on the activity. A ShowMessage effect shows its
 * message and closes the activity when shouldFinish is set. A Track effect is mapped by the
 * activity's trackMapper and passed to its tracker.
 */
package com.quanerex.android.cash_rails.express_payer.presentation.restyle

import com.quanerex.android.cash_rails.commons.presentation.extension.showMessage
import kotlinx.coroutines.flow.FlowCollector

internal class ProcessingXStateCollector(
    private val activity: ProcessingXActivity
) : FlowCollector<ProcessingXEffect> {

    override suspend fun emit(value: ProcessingXEffect) {
        when (value) {
            is ProcessingXEffect.ShowMessage -> {
                activity.showMessage(value.message, null)
                if (value.shouldFinish) {
                    activity.finish()
                }
            }
            is ProcessingXEffect.Track -> activity.tracker.track(
                activity.trackMapper.map(value.track)
            )
        }
    }
}
