/*
 * Builds a header view from an inflated layout with a title, subtitle, icon and link row, and
 * exposes those child views for callers to fill. The binding is inflated on first access, and each
 * lazy child reference reads from it once through the companion extension getters. The two
 * separator properties turn a dp value into padding on the title or subtitle. setWithPadding
 * switches the outer container between two padding dimens. viewTagged returns the link container,
 * which satisfies TaggedView.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.cash_rails.commons.presentation.extension.dpToPx
import com.quanerex.android.credits.ui_components.components.R
import com.quanerex.android.credits.ui_components.components.databinding.CustomizableHeaderBinding
import com.quanerex.android.credits.ui_components.components.interfaces.TaggedView
import com.quanerex.android.credits.ui_components.components.models.SeparatorSize

class CustomizableHeaderView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), TaggedView {

    /**
     * Inflating with attachToParent true adds the layout's views as children of this view, so the
     * binding's root is this view.
     */
    private val binding: CustomizableHeaderBinding by lazy {
        CustomizableHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Each lazy view is looked up once and cached, so later reads cost nothing.
     */
    private val container by lazy { getContainerLayout }

    private val titleView by lazy { getTitleText }

    private val subtitleView by lazy { getSubtitleText }

    private val iconView by lazy { getIconImage }

    private val linkTextView by lazy { getLinkTextLabel }

    private val linkIconView by lazy { getLinkIconImage }

    private val containerLinkView by lazy { getContainerLinkLayout }

    val icon: ImageView
        get() = iconView

    val subtitle: TextView
        get() = subtitleView

    val title: TextView
        get() = titleView

    val linkIcon: ImageView
        get() = linkIconView

    val linkText: TextView
        get() = linkTextView

    override val viewTagged: View
        get() = containerLinkView

    /**
     * The initializer writes the backing field without running the setter, so the title's padding
     * stays as the layout sets it until this is assigned.
     */
    var horizontalSeparator: Int = SeparatorSize.XSMALL.value
        set(width) {
            field = width
            // Only the left padding is set. The other sides are reset to 0; for example, 8 gives a
            // left padding of 8dp converted to pixels.
            titleView.setPadding(width.dpToPx(), 0, 0, 0)
        }

    var verticalSeparator: Int = SeparatorSize.XSMALL.value
        set(height) {
            field = height
            // Only the top padding is set, which puts the dp gap above the subtitle text and
            // clears its other sides.
            subtitleView.setPadding(0, height.dpToPx(), 0, 0)
        }

    init {
        // Reading binding here forces inflation during construction, so the child views exist
        // before any property is used.
        CustomizableHeaderBinding.bind(binding.root)
        // These defaults are match-parent width and wrap-content height. A parent that adds this
        // view with its own params replaces them.
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

    fun setWithPadding(withPadding: Boolean) {
        val paddingSize = if (withPadding) {
            R.dimen.credits_ui_components_16dp
        } else {
            R.dimen.credits_ui_components_0dp
        }
        // getDimension returns pixels as a float, and toInt truncates the fraction before the same
        // value is applied to all four sides.
        val dimension = resources.getDimension(paddingSize).toInt()

        container.setPadding(dimension, dimension, dimension, dimension)
    }

    private companion object {

        const val DEFAULT_VALUE = 0

        /**
         * These extensions live in the companion yet can read the private binding because they are
         * declared inside the class.
         */
        inline val CustomizableHeaderView.getTitleText: TextView
            get() = binding.title

        inline val CustomizableHeaderView.getSubtitleText: TextView
            get() = binding.subtitle

        inline val CustomizableHeaderView.getIconImage: ImageView
            get() = binding.icon

        inline val CustomizableHeaderView.getLinkTextLabel: TextView
            get() = binding.linkText

        inline val CustomizableHeaderView.getLinkIconImage: ImageView
            get() = binding.linkIcon

        inline val CustomizableHeaderView.getContainerLayout: ConstraintLayout
            get() = binding.customizableHeaderLayout

        inline val CustomizableHeaderView.getContainerLinkLayout: ConstraintLayout
            get() = binding.linkContainer
    }
}
