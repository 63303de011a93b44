/*
 * Once the header is laid out, builds a ChallengeTask sized to the header from the screen object
 * and its binding, stores it on the screen and dispatches a white colour to it. It then clears the
 * frame background and brings the challenge, result and footer views forward in that order, which
 * leaves the footer on top.
 */
package com.quanerex.android.facevalidation.obfuscated.challenge

import android.util.Size
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.R
import com.quanerex.android.facevalidation.obfuscated.binding.ChallengeBinding

class LayoutListener(
    private val layout: ChallengeBinding,
    private val view: ChallengeResultFailure,
    private val context: ChallengeResultFailure,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Unregistering first makes this run once, even though later layout passes keep firing the
        // callback.
        layout.headerLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // The header has its real width and height only after layout, and before that both read 0.
        val imageSize = Size(layout.headerLayout.width, layout.headerLayout.height)
        val challengeResultFailure = view
        val taskContext = context
        // The screen's binding is a late-initialised property.
        val currentBinding = ChallengeResultFailure.getBinding(view)
            ?: throw UninitializedPropertyAccessException("")
        val task = ChallengeTask(taskContext, currentBinding, imageSize)
        ChallengeResultFailure.setChallengeTask(challengeResultFailure, task)
        val color = ContextCompat.getColor(context, R.color.andes_white)
        val challengeTask = ChallengeResultFailure.valueOf(view)
        if (challengeTask != null) {
            ChallengeTask.dispatch(challengeTask, color)
        }
        layout.frameView.setBackground(null)
        layout.challengeView.bringToFront()
        layout.resultView.bringToFront()
        layout.footerView.bringToFront()
    }
}
