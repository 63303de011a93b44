/*
 * Builds the review error screen: a vertical layout inflated from the error resource, with its
 * image, title, description and action views looked up at construction. It creates an
 * ErrorScreenState that points back at itself weakly, and holds the close listener that
 * ActionClickListener reads.
 */
package com.quanerex.android.instore.reviews.error

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.instore.reviews.ReviewsResourceIds
import com.quanerex.android.instore.reviews.ViewResourceIds
import com.quanerex.android.instore.reviews.presentation.listener.ReviewCloseListener
import com.quanerex.android.ui.widgets.MeliButton
import java.lang.ref.WeakReference

class ErrorScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : LinearLayout(context, attrs, defStyleAttr), ReviewError {

    private lateinit var imageView: CanvasImageView
    private lateinit var titleView: TextView
    private lateinit var descriptionView: TextView
    private lateinit var actionButton: MeliButton
    val state: ErrorScreenState

    internal var onCompleteListener: ReviewCloseListener? = null

    init {
        // The lookups below depend on this inflate having attached the layout to this view.
        inflate(context, ViewResourceIds.instore_review_error, this)
        orientation = VERTICAL
        imageView = findViewById(ReviewsResourceIds.image)
        titleView = findViewById(ReviewsResourceIds.title)
        descriptionView = findViewById(ReviewsResourceIds.description)
        actionButton = findViewById(ReviewsResourceIds.action)
        // A WeakReference lets the state refer to the view without keeping it alive.
        state = ErrorScreenState(WeakReference<ReviewError>(this))
    }

    /**
     * Replaces any earlier listener.
     */
    fun setOnCompleteListener(listener: ReviewCloseListener) {
        onCompleteListener = listener
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
