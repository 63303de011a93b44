/*
 * Runs the parent's button mapping first, then overwrites buttons for statuses 4, 8, 9 and 10;
 * every other status keeps the parent's result.
 */
package com.quanerex.android.instore.buyerqr.dtos.landing

internal class ActionButtonInfoMLU internal constructor(status: Int) : ActionButtonInfo(status) {

    override fun handleStatus(status: Int) {
        // Must come before the when so that these overrides replace what the parent set.
        super.handleStatus(status)
        when (status) {
            4, 8 -> secondaryActionButton = 6
            9 -> {
                primaryActionButton = -1
                secondaryActionButton = 1
            }

            10 -> {
                primaryActionButton = -1
                secondaryActionButton = 5
            }

            else -> {
                // no action
            }
        }
    }
}
