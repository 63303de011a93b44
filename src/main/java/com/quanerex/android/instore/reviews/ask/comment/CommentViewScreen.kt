/*
 * A ConstraintLayout that inflates the comment content into itself when built. It exposes the
 * binding, a weak self-reference and the comment listener. CommentTextWatcher reads all three to
 * validate the text and forward it.
 */
package com.quanerex.android.instore.reviews.ask.comment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.instore.reviews.databinding.CommentContentBinding
import java.lang.ref.WeakReference

class CommentViewScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    internal var commentListener: AskCommentContract? = null

    /**
     * Passing this as the parent attaches the inflated views to this layout.
     */
    val binding = CommentContentBinding.inflate(LayoutInflater.from(context), this)

    val viewRef = CommentViewRef(WeakReference(this))

    fun setCommentListener(listener: AskCommentContract) {
        commentListener = listener
    }
}
