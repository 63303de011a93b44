/*
 * A ConstraintLayout that inflates the challenge card layout into itself and exposes its child
 * views so callers can fill them in. The binding and every child reference are lazy, and the init
 * block reads the binding, so the layout is inflated during construction. Assigning
 * backgroundColor resolves the string through ViewUtils and paints the card with the result.
 * Reading progress also makes the progress container visible, so callers should read it only when
 * the challenge shows progress.
 */
package com.quanerex.android.creditcard.challenges.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.creditcard.challenges.databinding.ChallengeBinding
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils

class ChallengeCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_COUNT
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding by lazy {
        // The inflate call passes this view as the parent, so the inflated children end up inside
        // this layout.
        ChallengeBinding.inflate(LayoutInflater.from(context), this)
    }

    var backgroundColor: String? = null
        set(value) {
            field = value
            // Every assignment, null included, is passed on to the card; the color that null
            // produces depends on ViewUtils.resolveColor.
            setupCardBackgroundColor(value)
        }

    private val cardView by lazy { binding.card }
    private val andesBadgeView by lazy { binding.badge }
    private val andesThumbnailView by lazy { binding.thumbnail }
    private val titleView by lazy { binding.title }
    private val progressContainer by lazy { binding.progressContainer }
    private val progressView by lazy { binding.progress }
    private val progressDescriptionView by lazy { binding.progressDescription }
    private val buttonsContainerView by lazy { binding.buttonsContainer }

    init {
        // Reading binding here forces the lazy inflation while the view is being constructed.
        ChallengeBinding.bind(binding.root)
        // These default params give the card full parent width and a height that wraps its
        // content.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    private fun setupCardBackgroundColor(value: String?) {
        cardView.setCardBackgroundColor(ViewUtils.resolveColor(context, value))
    }

    /**
     * ******************************************** Challenge properties ********************************************
     */

    val buttonsContainer
        get() = buttonsContainerView

    val datePill
        get() = andesBadgeView

    // Accessing the progress bar makes its container visible.
    val progress
        get() = progressView.apply {
            progressContainer.visibility = VISIBLE
        }

    val progressDescription
        get() = progressDescriptionView

    val thumbnail
        get() = andesThumbnailView

    val title
        get() = titleView

    companion object {
        const val DEFAULT_COUNT = 0
    }
}
