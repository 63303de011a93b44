/*
 * A collapsable footer panel that inflates its layout into itself. renderFooter rebuilds it from a
 * CollapsableFooter each time it is called. It first clears the row container, then sets the title
 * and its color. Next it passes every entry of addItems, followed by remainingItems, to
 * CollapsablePresenter.addItem, which appends the rows in that order. Last, it sets the
 * accessibility description. The presenter reaches back into this instance for its context and
 * container.
 */
package com.quanerex.android.discounts.payers.summary.view.resume.collapsable

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.discounts.payers.ColorRes
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts
import com.quanerex.android.discounts.payers.core.utils.ColorUtils
import com.quanerex.android.discounts.payers.core.utils.ViewUtils
import com.quanerex.android.discounts.payers.databinding.OrderSummaryHeadbandBinding
import com.quanerex.android.discounts.payers.summary.domain.model.footer.CollapsableFooter

class FooterCollapsableView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet), CollapsableView {

    val binding: OrderSummaryHeadbandBinding
    val presenter: CollapsablePresenter

    var footer: CollapsableFooter? = null

    init {
        LayoutInflater.from(context)
            .inflate(
                DiscountsPayersLayouts.discounts_payers_order_summary_footer_collapsable_view,
                this
            )
        // Binding to this works because inflate attached the children to this layout.
        binding = OrderSummaryHeadbandBinding.bind(this)
        // The presenter is created after the binding, since addItem reads binding.rowContainer
        // through this view.
        presenter = CollapsablePresenter(this)
    }

    override fun setTitle(titleText: String) {
        binding.resumeTitle.apply {
            visibility = View.VISIBLE
            text = titleText
            // Marking the title as a heading lets accessibility services navigate to it.
            ViewUtils.setAccessibilityHeading(this)
        }
    }

    /**
     * The primary text color is used when textColor cannot be parsed.
     */
    override fun setTitleColor(textColor: String) {
        binding.resumeTitle.setTextColor(
                ColorUtils.parseColorOrDefault(
                        ColorRes.andes_text_color_primary,
                        textColor
                )
        )
    }

    override fun setCollapsableContentDescription(accessibilityDescription: String) {
        // binding.root is this view, so the description covers the whole footer.
        binding.root.contentDescription = accessibilityDescription
    }

    fun renderFooter(footer: CollapsableFooter) {
        // Clearing first keeps repeated renders from stacking duplicate rows.
        binding.rowContainer.removeAllViews()

        // When the title is null, the title view keeps whatever an earlier render set.
        footer.title?.let { title ->
            presenter.view.setTitle(title.text)
            // The color is applied only when present, so otherwise the previous color remains.
            title.style?.textColor?.let {
                presenter.view.setTitleColor(it)
            }
        }

        footer.addItems.forEach {
            presenter.addItem(it.type, it.content)
        }

        // remainingItems may be null, and its rows always come after those of addItems.
        footer.remainingItems?.forEach {
            presenter.addItem(it.type, it.content)
        }

        // When no description is given, the one set by an earlier render stays.
        footer.accessibilityDescription?.let {
            presenter.view.setCollapsableContentDescription(it)
        }
    }
}
