package com.quanerex.android.flox.flows.activities

/**
 * The screen that hosts a flox flow's fragments. The flow fragment hands it the back press that
 * comes with no flow screen left to go back to.
 */
interface FlowActivity {
    fun onFlowBackPressed()
}
