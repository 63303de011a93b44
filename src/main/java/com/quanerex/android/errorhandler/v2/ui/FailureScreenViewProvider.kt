/*
 * Produces a failure screen's content on invoke. Type 0 returns the view's createContent result,
 * and any other type inflates the feedback layout into the view and returns its binding, so
 * callers must cast the Any result.
 */
package com.quanerex.android.errorhandler.v2.ui

import android.view.LayoutInflater
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.databinding.AndesLayoutFeedbackScreenBinding

internal class FailureScreenViewProvider(
    private val screen: FailureScreenView,
    private val type: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (this.type) {
            0 -> {
                screen.createContent()
            }

            else -> {
                LayoutInflater.from(screen.context).inflate(R.layout.andes_layout_feedback_screen, screen)
                AndesLayoutFeedbackScreenBinding.bind(screen)
            }
        }
    }
}
