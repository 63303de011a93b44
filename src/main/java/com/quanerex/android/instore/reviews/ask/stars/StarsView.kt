/*
 * A horizontal row of star images that picks a rating. fillStarsUpTo fills stars up to the tapped
 * index and empties the rest. It then writes the one-based rating to the ask and review
 * presenters, clears tags and comment, and hides the star error. Last, it either shows
 * typification tags for that rating or hides typification. A star counts as filled when its
 * drawable's constant state matches the filled-star resource, so tapping the current last filled
 * star does nothing. setErrorStars paints every star with the error image and wires each star's
 * click to fillStarsUpTo.
 */
package com.quanerex.android.instore.reviews.ask.stars

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.quanerex.android.da_management.features.mlb.pix.qr.calculator.presentation.UiActionRunnable
import com.quanerex.android.instore.reviews.DrawableIds
import com.quanerex.android.instore.reviews.ReviewsResourceIds
import com.quanerex.android.instore.reviews.StringIds
import com.quanerex.android.instore.reviews.ViewResourceIds
import com.quanerex.android.instore.reviews.ask.AskViewScreen
import com.quanerex.android.instore.reviews.ask.typification.tags.TypificationTagsView
import com.quanerex.android.instore.reviews.presentation.AskReviewActivity
import com.quanerex.android.instore.reviews.presentation.AskReviewPresenter

class StarsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * When set, fillStarsUpTo casts this to AskViewScreen to reach its presenter.
     */
    private var starsListener: StarsContract? = null

    init {
        // The inflated children are the stars, and child position equals star index.
        View.inflate(context, ViewResourceIds.instore_stars_view, this)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun fillStarsUpTo(index: Int) {
        // With stars 0 to 2 filled, tapping index 2 returns here, while tapping index 1 goes on to
        // fill 0 to 1 and empty 2 onward.
        if (isStarFilled(index) && getLastFilledStar() == index) {
            return
        }

        (0..index).forEach { i ->
            getChildAt(i).apply {
                // getChildAt gives null past the last child, and setStarImage ignores anything
                // that is not an ImageView.
                setStarImage(DrawableIds.instore_review_filled_star, this)
                this?.contentDescription = getStarDescription(i, true)
            }
        }

        ((index + 1) until childCount).forEach { i ->
            getChildAt(i).apply {
                // Every star after the tapped one is reset to empty with the unchecked
                // description.
                setStarImage(DrawableIds.instore_review_empty_star, this)
                this?.contentDescription = getStarDescription(i, false)
            }
        }

        starsListener?.let { listener ->
            val askPresenter = (listener as AskViewScreen).presenter
            // Ratings are one-based: index 2 gives rating 3.
            askPresenter.rating = index + 1
            // A new rating drops the previously chosen tags and comment.
            askPresenter.tags = emptyList()
            askPresenter.comment = null
            askPresenter.view.get()?.let { askView ->
                (askView as AskViewScreen).reviewListener?.let { reviewListener ->
                    ((reviewListener as AskReviewActivity).presenter as AskReviewPresenter).rating = index + 1
                }
            }
            askPresenter.view.get()?.let { askView ->
                (askView as AskViewScreen).binding.starsError.visibility = View.GONE
            }
            // getOrNull yields null when the rating has no matching entry in contents.
            val tags = askPresenter.model.stars?.contents?.getOrNull(index)?.tags
            if (!tags.isNullOrEmpty()) {
                askPresenter.model.stars?.contents?.get(index)?.let { content ->
                    askPresenter.view.get()?.let { askView ->
                        val screen = askView as AskViewScreen
                        // Old typification is cleared before the container is shown again for the
                        // new rating.
                        screen.clearTypification()
                        val binding = screen.binding
                        binding.typificationContainer?.visibility = View.VISIBLE
                        val container = binding.typificationContainer
                        // The runnable is posted to the container's queue and runs after 300 ms.
                        container?.postDelayed(UiActionRunnable(container, content, 12), 300L)
                        // The screen becomes the listener of the tags view inside the container.
                        container?.findViewById<TypificationTagsView>(ReviewsResourceIds.instore_reviews_typification_tags)
                            ?.setTypificationListener(screen)
                    }
                }
            } else {
                // When the chosen rating has no tags, typification is hidden.
                askPresenter.hideTypification()
            }
        }
    }

    private fun getLastFilledStar(): Int {
        // Scans from the last star backward and returns the highest filled index, or -1 when none
        // is filled.
        for (i in childCount - 1 downTo 0) {
            if (isStarFilled(i)) {
                return i
            }
        }
        return -1
    }

    fun getStarDescription(position: Int, checked: Boolean): String =
        if (checked) {
            // Positions 0 to 4 map to the five star strings, and any other position yields "".
            when (position) {
                0 -> context.getString(StringIds.instore_star_1_of_5_checked)
                1 -> context.getString(StringIds.instore_star_2_of_5_checked)
                2 -> context.getString(StringIds.instore_star_3_of_5_checked)
                3 -> context.getString(StringIds.instore_star_4_of_5_checked)
                4 -> context.getString(StringIds.instore_star_5_of_5_checked)
                else -> ""
            }
        } else {
            when (position) {
                0 -> context.getString(StringIds.instore_star_1_of_5_unchecked)
                1 -> context.getString(StringIds.instore_star_2_of_5_unchecked)
                2 -> context.getString(StringIds.instore_star_3_of_5_unchecked)
                3 -> context.getString(StringIds.instore_star_4_of_5_unchecked)
                4 -> context.getString(StringIds.instore_star_5_of_5_unchecked)
                else -> ""
            }
        }

    fun isStarFilled(position: Int): Boolean {
        val viewChild = getChildAt(position)
        return if (viewChild is ImageView) {
            val drawableChild = ContextCompat.getDrawable(context, DrawableIds.instore_review_filled_star)

            // Drawables loaded from the same resource share a constant state, so this match marks
            // the star as filled.
            viewChild.drawable?.constantState == drawableChild?.constantState
        } else {
            false
        }
    }

    fun setStarImage(drawableId: Int, view: View?) {
        if (view is ImageView) {
            // A fresh drawable is loaded from resources on each call.
            val drawable = ContextCompat.getDrawable(context, drawableId)
            view.setImageDrawable(drawable)
        }
    }

    fun setErrorStars() {
        repeat(childCount) { i ->
            getChildAt(i).apply {
                setStarImage(DrawableIds.instore_review_error_star, this)
                this?.setOnClickListener { fillStarsUpTo(i) }
            }
        }
    }

    fun setOnStarsListener(listener: StarsContract?) {
        starsListener = listener
    }

    companion object {
        const val defaultRating = 0
    }
}
