/*
 * Fills in and reveals the comment section of an ask-review screen from the model's input block,
 * or hides that section when there is no input. The presenter holds the screen only weakly and
 * casts it to AskViewScreen, so model must be set before render is called, and nothing happens
 * once the view has been collected.
 */
package com.quanerex.android.instore.reviews.ask

import android.os.Handler
import android.os.Looper
import android.view.View
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.instore.buyerqr.ui.SwitchActionRunnable
import com.quanerex.android.instore.reviews.ask.comment.CommentTextWatcher
import com.quanerex.android.instore.reviews.retrieve.domain.model.ReviewModel
import java.lang.ref.WeakReference

class AskPresenter(private val view: WeakReference<AskReviewErrorView>) {
    lateinit var model: ReviewModel
    internal var counter = 0
    internal var typifications: List<Typification>? = null
    internal var comment: String? = null

    var isActive = true

    /**
     * Each access to the comment view goes through its weak reference again, so a step is skipped
     * silently if that view is gone.
     */
    fun render() {
        val input = model.input
        if (input != null) {
            // If the screen is gone, control falls through to the hide step, which then also finds
            // nothing.
            val screen = view.get() as AskViewScreen?
            if (screen != null) {
                // The transition is started before the visibility change so that the reveal is
                // animated.
                screen.animateLayoutChange()
                val commentViewScreen = screen.binding.commentViewScreen
                commentViewScreen.visibility = View.VISIBLE
                val commentViewRef = commentViewScreen.viewRef.view

                // The placeholder and helper fall back to empty text when the input has no model.
                commentViewRef.get()?.apply {
                    binding.textarea?.setPlaceholder(input.model?.hint ?: "")
                }

                commentViewRef.get()?.apply {
                    binding.textarea.setHelper(input.model?.message ?: "")
                    binding.textarea.setState(AndesTextfieldState.IDLE)
                    binding.textarea.setTextWatcher(CommentTextWatcher(this))
                }

                // The counter is set only when a maximum length is given.
                input.model?.maxLength?.let { max ->
                    commentViewRef.get()?.let { review ->
                        review.binding.textarea?.setCounter(max)
                    }
                }

                commentViewRef.get()?.apply {
                    binding.title.apply {
                        text = input.title
                        visibility = View.VISIBLE
                    }
                }

                // A subtitle is shown when present; otherwise the elvis branch hides the subtitle
                // view.
                input.subtitle?.let { text ->
                    commentViewRef.get()?.apply {
                        binding.subtitle.apply {
                            this.text = text
                            visibility = View.VISIBLE
                        }
                    }
                } ?: commentViewRef.get()?.apply {
                    binding.subtitle.visibility = View.GONE
                }

                // The screen receives the comment view's callbacks.
                commentViewScreen.commentListener = screen
                // The delay matches the 300 ms passed to setDuration in animateLayoutChange, so
                // the runnable fires on the main thread after the reveal transition.
                Handler(Looper.getMainLooper()).postDelayed(
                    SwitchActionRunnable(screen, 3),
                    300L
                )
                // Returning here leaves the hide step below only for the cases with no input or no
                // screen.
                return
            }
        }
        (view.get() as AskViewScreen?)?.let {
            it.binding.commentViewScreen.visibility = View.GONE
        }
    }
}
