/*
 * When invoked, notifies the congrats view's presenter of closing, then finishes its hosting
 * activity.
 */
package com.quanerex.android.credits.opensea.views.components

import com.quanerex.android.credits.opensea.views.FeedbackScreenStepActivity

internal class CongratsViewCreateViewAction(val outer: CongratsView) : () -> Unit {

    override fun invoke() {
        outer.presenter.onClose()
        (outer.context as FeedbackScreenStepActivity).finish()
    }
}
