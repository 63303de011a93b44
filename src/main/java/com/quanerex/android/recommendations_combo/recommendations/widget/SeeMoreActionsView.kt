/*
 * A footer action row that inflates its layout lazily and gets a tappable ripple foreground when
 * it is built. setData is the entry point. It hides the row when the label or its text is missing.
 * Otherwise it fills in the text, an optional content description and an optional outline
 * background, then sets the click listener.
 */
package com.quanerex.android.recommendations_combo.recommendations.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.recommendations_combo.recommendations.LayoutResources
import com.quanerex.android.recommendations_combo.recommendations.RecommendationsDrawables
import com.quanerex.android.recommendations_combo.recommendations.databinding.RecommendationSeeMoreActionBinding
import com.quanerex.android.recommendations_combo.recommendations.models.LabelDTO
import com.quanerex.android.ui.UiAttrs

class SeeMoreActionsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : RelativeLayout(context, attributeSet) {

    // Inflated once, on first access
    private val binding: RecommendationSeeMoreActionBinding by lazy {
        // The layout is inflated directly under this view, so bind(this) finds its children here.
        // The first read of textFooter, or any setter that uses the binding, triggers this.
        LayoutInflater.from(context).inflate(LayoutResources.recommendation_see_more_action, this)
        RecommendationSeeMoreActionBinding.bind(this)
    }

    val textFooter: AndesTextView
        get() = binding.tvFooterAction

    init {
        layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        // The theme's selectable item background attribute is resolved to a drawable and used as
        // the foreground, so taps show feedback.
        val outValue = intArrayOf(UiAttrs.selectableItemBackground)
        val typedArray = context.obtainStyledAttributes(outValue)
        // The drawable is read before recycle(), because the typed array can't be used after it.
        val resource = typedArray.getDrawable(0)
        typedArray.recycle()
        foreground = resource
    }

    fun setData(
        data: LabelDTO?,
        hasOutline: Boolean = false,
        onClickAction: () -> Unit,
    ) {
        // Null data and null or empty text both give GONE, so the row takes no space.
        data?.let {
            if (!it.text.isNullOrEmpty()) {
                visibility = VISIBLE
                setText(it.text)
                setAccessibilityText(it.accessibilityText)
                setOutline(hasOutline)
                // Each call replaces any earlier listener with the new action.
                setOnClickListener { onClickAction.invoke() }
            } else {
                visibility = GONE
            }
        } ?: run {
            visibility = GONE
        }
    }

    private fun setText(text: String?) {
        this.textFooter.text = text
    }

    private fun setAccessibilityText(accessibilityText: String?) {
        // Blank accessibility text leaves any description set earlier unchanged rather than
        // clearing it.
        if (!accessibilityText.isNullOrEmpty()) {
            binding.tvFooterAction.contentDescription = accessibilityText
        }
    }

    private fun setOutline(hasOutline: Boolean) {
        // Passing false never removes a background set by an earlier call.
        if (hasOutline) {
            binding.container.background = ContextCompat.getDrawable(
                context,
                RecommendationsDrawables.recommendation_see_more_action_background,
            )
        }
    }
}
