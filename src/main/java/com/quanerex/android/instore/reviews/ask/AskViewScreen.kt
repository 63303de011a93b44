/*
 * Custom ConstraintLayout for the ask-review step that inflates the review layout and prepares the
 * star row with empty images, accessibility text and click listeners. It also creates the
 * AskPresenter that drives the comment section. The error callbacks mark the stars, or every
 * typification tag, as errors. animateLayoutChange supplies the transition that the presenter
 * starts before it reveals content.
 */
package com.quanerex.android.instore.reviews.ask

import android.content.Context
import android.transition.ChangeBounds
import android.transition.Fade
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnticipateOvershootInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.quanerex.android.andesui.tag.type.AndesTagType
import com.quanerex.android.instore.reviews.R
import com.quanerex.android.instore.reviews.ask.comment.AskCommentContract
import com.quanerex.android.instore.reviews.ask.stars.StarClickListener
import com.quanerex.android.instore.reviews.ask.stars.StarsContract
import com.quanerex.android.instore.reviews.ask.typification.TypificationContract
import com.quanerex.android.instore.reviews.databinding.AskReviewViewBinding
import com.quanerex.android.instore.reviews.presentation.listener.ReviewSubmitListener
import com.quanerex.android.instore.reviews.utils.AccessibilityDelegate
import java.lang.ref.WeakReference

class AskViewScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    AskReviewErrorView,
    StarsContract,
    TypificationContract,
    AskCommentContract {

    val binding: AskReviewViewBinding
    val presenter: AskPresenter

    /**
     * Reading this before the owner sets it throws UninitializedPropertyAccessException.
     */
    lateinit var requestReviewListener: ReviewSubmitListener

    init {
        // The layout is inflated with attachToRoot false and then added by hand, so the binding is
        // bound to the inflated root, which sits as a child of this layout.
        val view = LayoutInflater.from(context).inflate(R.layout.instore_ask_review_view, this, false)
        addView(view)
        binding = AskReviewViewBinding.bind(view)
        binding.stars.apply {
            contentDescription = this.context.getString(R.string.instore_store_rating_select_from_1_to_5_stars)
            // Each star child starts empty and gets a description and a click listener built from
            // its zero-based index, so the first star carries 0.
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                setStarImage(R.drawable.instore_review_empty_star, child)
                child?.contentDescription = getStarDescription(i, false)
                child?.let { ViewCompat.setAccessibilityDelegate(it, AccessibilityDelegate()) }
                child?.setOnClickListener(StarClickListener(this, i, 0))
            }
        }

        // This screen also receives the star row's events through the StarsContract.
        binding.stars.setOnStarsListener(this)

        // The presenter gets a weak reference, so it does not keep this view alive.
        presenter = AskPresenter(
            WeakReference(
                this
            )
        )
    }

    override fun setErrorStars() {
        binding.stars.setErrorStars()
    }

    override fun setErrorTags() {
        binding.typificationView.setAllTypeTags(AndesTagType.ERROR)
    }

    /**
     * Returns nothing useful; it only arms a transition on the binding root for the layout changes
     * that follow.
     */
    fun animateLayoutChange() = with(binding.root) {
        val transition = TransitionSet().apply {
            setDuration(300)
            // Sequential ordering runs the bounds change first and the fade-in after it.
            setOrdering(TransitionSet.ORDERING_SEQUENTIAL)
            addTransition(ChangeBounds())
            addTransition(Fade(Fade.IN))
            // The overshoot interpolator with tension 3 makes moving content swing past its target
            // and settle.
            setInterpolator(AnticipateOvershootInterpolator(3f))
        }
        // Only changes made under this root after this call, within the same frame, are animated.
        TransitionManager.beginDelayedTransition(this, transition)
    }
}
