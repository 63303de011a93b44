/*
 * For status 9 or 10 sets primary button 7 and secondary 8; every other status falls back to the
 * parent's mapping.
 */
package com.quanerex.android.instore.buyerqr.dtos.landing

internal class ActionButtonInfoMLA internal constructor(status: Int) : ActionButtonInfo(status) {

    override fun handleStatus(status: Int) {
        when (status) {
            9, 10 -> {
                primaryActionButton = 7
                secondaryActionButton = 8
            }

            else -> super.handleStatus(status)
        }
    }
}
