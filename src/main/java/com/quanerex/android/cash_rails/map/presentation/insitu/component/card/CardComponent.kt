/*
 * Renders one store card inside a ConstraintLayout by inflating a card layout and filling its
 * views from a ComponentAttrs.CardChild. The inflated views are reached through the shared
 * binding, and bindCardChild is the single public entry point. It calls the private setup methods
 * in turn: store icon, store name, rating, reward icon, cost entries and transaction limit. Cost
 * entries are built as new text views at run time, while every other value goes into views already
 * in the layout.
 */
package com.quanerex.android.cash_rails.map.presentation.insitu.component.card

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_vision_common.G3
import com.quanerex.android.andesui.b
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.color.a
import com.quanerex.android.andesui.textview.style.r
import com.quanerex.android.andesui.textview.style.s
import com.quanerex.android.andesui.utils.d
import com.quanerex.android.awareness_after_a2c.view.component.FieldsBuilder
import com.quanerex.android.cash_rails.commons.presentation.extension.loadImageUrl
import com.quanerex.android.cash_rails.map.MapLayoutResources
import com.quanerex.android.cash_rails.map.databinding.CardBinding
import com.quanerex.android.cash_rails.map.presentation.insitu.model.ComponentAttrs
import com.quanerex.android.cash_rails.map.presentation.insitu.model.CostAttrs
import com.quanerex.android.cash_rails.map.presentation.insitu.model.RatingAttrs

class CardComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated with attachToRoot false, added by hand as a child of this view, and
     * then bound, so bind finds every view by id under that inflated root.
     */
    val binding: CardBinding =
        LayoutInflater.from(context)
            .inflate(MapLayoutResources.cash_rails_map_insitu_card_component, this, false)
            .also { addView(it) }
            .let(CardBinding::bind)

    /**
     * Creates one single-line text view per cost entry and appends it to costLayout, placing a dot
     * separator after every entry except the one at the last position of the list.
     */
    private fun setupCost(operationsInfoAttrs: List<CostAttrs>) {
        // mapIndexed is used only for the index, and its result is dropped. Entries whose text is
        // null add nothing, but the separator check still counts them. For three entries, indices
        // 0 and 1 get a trailing dot, and index 2 gets none.
        operationsInfoAttrs.mapIndexed { index, costAttrs ->
            costAttrs.text?.let { cost ->
                AndesTextView(context).apply {
                    G3.e(this, cost.text, "")
                    // The color is lowercased before comparing, so "Link" and "LINK" both take the
                    // link-color path.
                    if (cost.color.lowercase() == LINK) {
                        FieldsBuilder.setLinkColor(
                            d.a,
                            this@CardComponent.context,
                            b.andesColorTextLinkDefault,
                            this
                        )
                    } else {
                        // Any color name not listed here falls back to the same value as
                        // "secondary".
                        setTextColor(
                            when (cost.color.lowercase()) {
                                "secondary" -> a.i.b
                                "primary" -> a.h.b
                                "disabled" -> a.c.b
                                "caution" -> a.a.b
                                "inverted" -> a.d.b
                                "positive" -> a.g.b
                                "negative" -> a.f.b
                                else -> a.i.b
                            }
                        )
                    }
                    setStyle(s.c.b)
                    setFontWeight(r.b.b)
                    maxLines = 1
                    // Long cost text is cut to one line with an ellipsis at the end.
                    ellipsize = TextUtils.TruncateAt.END
                }.let {
                    binding.costLayout.addView(it)
                    // Dot separator between consecutive cost entries
                    if (index != operationsInfoAttrs.size - 1) {
                        AndesTextView(context).apply {
                            text = " · "
                            setTextColor(a.i.b)
                            maxLines = 1
                            setStyle(s.c.b)
                        }.let { andesTextView -> binding.costLayout.addView(andesTextView) }
                    }
                }
            }
        }
    }

    private fun setupRating(ratingAttrs: RatingAttrs?) {
        // A null rating leaves the rating views unchanged.
        ratingAttrs?.run {
            with(binding) {
                imgRatingStarIcon.loadImageUrl(icon)
                G3.d(tvRatingAverageLabel, averageLabel)
            }
        }
    }

    private fun setupReward(rewardIcon: String) {
        with(binding) {
            // The reward icon and its dot separator are shown or hidden together, so the dot
            // appears only when an icon follows it.
            if (rewardIcon.isNotEmpty()) {
                imgRewardIcon.apply {
                    loadImageUrl(rewardIcon)
                    visibility = View.VISIBLE
                }
                tvDotSeparator.visibility = View.VISIBLE
            } else {
                imgRewardIcon.visibility = View.GONE
                tvDotSeparator.visibility = View.GONE
            }
        }
    }

    private fun setupStoreIcon(image: String) =
        binding.imgStoreIcon.loadImageUrl(image)

    private fun setupStoreName(storeName: String) =
        G3.d(binding.tvStoreName, storeName)

    private fun setupTransactionLimit(transactionLimit: String) =
        G3.f(binding.tvTransactionLimit, transactionLimit)

    /**
     * Fills all parts of the card from a single CardChild.
     */
    fun bindCardChild(cardChildAttrs: ComponentAttrs.CardChild) {
        setupStoreIcon(cardChildAttrs.storeImage)
        setupStoreName(cardChildAttrs.storeName)
        setupRating(cardChildAttrs.rating)
        setupReward(cardChildAttrs.rewardIcon)
        setupCost(cardChildAttrs.cost)
        setupTransactionLimit(cardChildAttrs.transactionLimit)
    }

    companion object {
        /**
         * The value is compared against the lowercased cost color, so it must stay lowercase.
         */
        private const val LINK = "link"
    }
}
