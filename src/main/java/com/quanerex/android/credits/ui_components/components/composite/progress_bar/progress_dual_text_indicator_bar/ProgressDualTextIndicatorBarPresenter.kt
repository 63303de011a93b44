package com.quanerex.android.credits.ui_components.components.composite.progress_bar.progress_dual_text_indicator_bar

import android.view.View

class ProgressDualTextIndicatorBarPresenter(val view: ProgressDualTextIndicatorBar) {

    /**
     * animationDuration arrives in seconds and is scaled to milliseconds, so 1.5 becomes 1500.0.
     */
    fun render(model: ProgressDualTextIndicatorBarModel) {
        // Set the progress bar duration
        view.progressBar.animationDuration = (model.animationDuration*1000)

        // Bind the progress bar model
        view.progressBar.apply{
            bindModel(model.progressIndicatorBar)
            setupProgress(model.progressIndicatorBar.fillValue)
        }

        // Set the Primary Text Model
        view.primaryTextView.bindModel(model.primaryText)

        // Set the Secondary Text Model if it exists
        model.secondaryText?.let { textViewModel ->
            view.secondaryTextView.apply {
                bindModel(textViewModel)
                visibility = View.VISIBLE
            }
        }?: run {
            // With no secondary text, the view is still bound to primaryText and then hidden, so
            // content from an earlier model does not linger.
            view.secondaryTextView.apply {
                bindModel(model.primaryText)
                visibility = View.GONE
            }
        }
    }
}
