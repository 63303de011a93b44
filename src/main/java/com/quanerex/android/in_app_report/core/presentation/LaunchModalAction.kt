/*
 * Invoking it forwards to the held content's onAction, with no other work.
 */
package com.quanerex.android.in_app_report.core.presentation

class LaunchModalAction(private val modalContent: ContentData) : () -> Unit {

    override fun invoke() {
        modalContent.onAction()
    }
}
