/*
 * Checks and forwards the comment text on each keystroke. onTextChanged marks the text valid when
 * it is not blank and longer than three characters, and stores that flag on the presenter reached
 * through the screen's weak self-reference. It then copies the text box content into the ask
 * presenter and, when a review listener is set, into the activity's presenter. Both steps cast the
 * listeners to AskViewScreen and AskReviewActivity.
 */
package com.quanerex.android.instore.reviews.ask.comment

import android.text.Editable
import android.text.TextWatcher
import com.quanerex.android.instore.reviews.ask.AskViewScreen
import com.quanerex.android.instore.reviews.presentation.AskReviewActivity
import com.quanerex.android.instore.reviews.presentation.AskReviewPresenter

class CommentTextWatcher(private val screen: CommentViewScreen) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Valid when not blank and longer than three characters
        val isValid = when {
            s.isNullOrBlank() -> false
            // For example, "abc" has length 3 and is invalid, while "abcd" passes.
            s.length <= 3 -> false
            else -> true
        }

        // Skipped when the weak reference has been cleared or no listener is set.
        screen.viewRef.view.get()?.commentListener?.let { listener ->
            (listener as AskViewScreen).presenter.isCommentValid = isValid
        }

        screen.commentListener?.let { listener ->
            val comment = screen.binding.textBox?.text.orEmpty()
            val askPresenter = (listener as AskViewScreen).presenter
            askPresenter.comment = comment
            askPresenter.view.get()?.let { askView ->
                (askView as AskViewScreen).reviewListener?.let { reviewListener ->
                    ((reviewListener as AskReviewActivity).presenter as AskReviewPresenter).comment = comment
                }
            }
        }
    }
}
