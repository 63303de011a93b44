/*
 * Branches a Flox flow on a stored value: it reads the variable, performs the first case whose id
 * equals it, and otherwise performs the default once the last case has failed.
 */
package com.quanerex.android.credits.ui_components.flox.performers.caseEvaluator

import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

@FloxPerformerEvent(eventType = "credits_cases_evaluator")
class CaseEvaluatorPerformer : EventPerformer {
    override fun performEvent(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        val data = event.data as CaseEvaluatorEventData?
        if (data != null) {
            val value = flox.storage.read(data.variable)
            for ((index, case) in data.cases.withIndex()) {
                val (id, newEvent) = case

                if (value == id) {
                    flox.performEvent(newEvent)
                    break
                } else {
                    // The default fires only when the last case is reached without a match; an
                    // empty case list never enters the loop, so its default is skipped.
                    if (index == data.cases.size - 1 && data.default != null) {
                        flox.performEvent(data.default)
                    }
                }
            }
        }
        // Completes even when the payload is null.
        callback?.onComplete()
    }
}
