/*
 * Wraps a callback supplied by the caller as an error screen action and runs it on each invoke.
 */
package com.quanerex.android.da_management.commons.error

class CustomErrorScreenAction(
    private val onClickAction: () -> Unit,
) : () -> Unit {


    override fun invoke() {
        onClickAction()
    }
}
