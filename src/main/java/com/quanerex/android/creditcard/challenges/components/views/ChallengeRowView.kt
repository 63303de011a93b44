/*
 * A row view that inflates a challenge layout into itself and exposes its title, thumbnail, date
 * badge, progress indicator, progress description and buttons container through getters, so
 * callers fill them in. Every child view comes from one lazily created binding. The read of
 * binding in init is what inflates and attaches that layout. Assigning backgroundColor restyles
 * the card.
 */
package com.quanerex.android.creditcard.challenges.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_vision_common.n0
import com.quanerex.android.andesui.linearprogress.AndesLinearProgressIndicatorDeterminate
import com.quanerex.android.creditcard.challenges.ChallengeLayouts
import com.quanerex.android.creditcard.challenges.databinding.ChallengeRowBinding
import com.quanerex.android.credits.ui_components.components.views.AndesBadgeView
import com.quanerex.android.credits.ui_components.components.views.TextView

class ChallengeRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * The layout is inflated with attachToRoot false and then added with addView, so this row is
     * its parent. Because the binding is lazy, the layout is added only once.
     */
    private val binding: ChallengeRowBinding by lazy {
        val view = LayoutInflater.from(context)
            .inflate(ChallengeLayouts.credit_card_challenges_challengerow, this, false)
        addView(view)
        ChallengeRowBinding.bind(view)
    }

    private val cardView: CardView by lazy { binding.cardView }
    private val andesBadgeView: AndesBadgeView by lazy { binding.andesBadgeView }
    private val andesThumbnailView: ImageView by lazy { binding.andesThumbnailView }
    private val titleView: TextView by lazy { binding.titleView }
    private val progressContainer: LinearLayout by lazy { binding.progressContainer }
    private val progressView: AndesLinearProgressIndicatorDeterminate by lazy { binding.progressView }
    private val progressDescriptionView: TextView by lazy { binding.progressDescriptionView }
    private val buttonsContainerView: LinearLayout by lazy { binding.buttonsContainerView }

    // Makes the progress section visible before handing out the indicator.
    fun getProgress(): AndesLinearProgressIndicatorDeterminate {
        // The container's visibility is changed only here. A row that never asks for the indicator
        // keeps whatever visibility the layout gives the progress section.
        progressContainer.visibility = View.VISIBLE
        return progressView
    }
    fun getButtonsContainer(): LinearLayout = buttonsContainerView
    fun getDatePill(): AndesBadgeView = andesBadgeView
    fun getProgressDescription(): TextView = progressDescriptionView
    fun getThumbnail(): ImageView = andesThumbnailView
    fun getTitle(): TextView = titleView

    /**
     * The setter stores the value and then restyles the card, so assigning null also reaches
     * setupCardBackgroundColor.
     */
    var backgroundColor: String? = null
        set(value) {
            field = value
            setupCardBackgroundColor(value)
        }

    init {
        // Reading binding.root here forces the lazy inflation, so the child views exist as soon as
        // the row is constructed.
        ChallengeRowBinding.bind(binding.root)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    private fun setupCardBackgroundColor(backgroundColor: String?) {
        cardView.setCardBackgroundColor(n0.g(context, backgroundColor))
    }
}
