/*
 * A ConstraintLayout card that shows one store on the in-situ map: icon, name, rating, an optional
 * reward icon, a row of cost labels and a transaction limit. It inflates its layout once in init,
 * and all data then arrives through bindCardChildAttrs, which runs each setup step in a fixed
 * order. setupCost builds AndesTextView labels at runtime and appends them, with middle-dot
 * separators, to secondLineContainer. That container is not cleared first, so binding the same
 * instance again adds a second set of labels after the first.
 */
package com.quanerex.android.cash_rails.map.presentation.insitu.component.card

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_vision_face.b5
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.andesui.textview.style.AndesFontWeightStyle
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.andesui.utils.d
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.cash_rails.commons.presentation.extension.loadCanvasIcon
import com.quanerex.android.cash_rails.map.R
import com.quanerex.android.cash_rails.map.databinding.InsituCardComponentBinding
import com.quanerex.android.cash_rails.map.presentation.insitu.model.ChildAttrs
import com.quanerex.android.cash_rails.map.presentation.insitu.model.OperationInfoAttrs
import com.quanerex.android.cash_rails.map.presentation.insitu.model.RatingAttrs
import java.util.Locale

class CardComponent2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: InsituCardComponentBinding

    init {
        val rootView = LayoutInflater.from(context).inflate(
            R.layout.cash_rails_map_insitu_card_component, this, false
        )
        addView(rootView)
        binding = InsituCardComponentBinding.bind(rootView)
    }

    private fun setupCost(operationsInfo: List<OperationInfoAttrs>) {
        // The index is kept only to decide whether a separator follows this entry; entries whose
        // labelAttrs is null add nothing.
        operationsInfo.forEachIndexed { index, operationInfo ->
            operationInfo.labelAttrs?.let {
                val labelAttr = AndesTextView(context).apply {
                    b5.f(this, it.text, "")
                    when {
                        // Colors are compared after lowercasing with Locale.ROOT, so "Positive"
                        // and "positive" match the same branch. "link" resolves the theme
                        // attribute andesColorTextLinkDefault. Every other name maps to a fixed
                        // AndesTextViewColor entry, and unknown names fall back to the same entry
                        // as "secondary".
                        it.color.lowercase(Locale.ROOT) == "link" -> BannerRightImageUtils.setTextColorFromAttr(
                            d.a, context, R.attr.andesColorTextLinkDefault, this
                        )

                        else -> setTextColor(
                            when (it.color.lowercase(Locale.ROOT)) {
                                "caution" -> AndesTextViewColor.a.b

                                "positive" -> AndesTextViewColor.g.b

                                "negative" -> AndesTextViewColor.f.b

                                "secondary" -> AndesTextViewColor.i.b

                                "primary" -> AndesTextViewColor.h.b

                                "inverted" -> AndesTextViewColor.d.b

                                "disabled" -> AndesTextViewColor.c.b

                                else -> AndesTextViewColor.i.b
                            }
                        )
                    }
                    setStyle(AndesTextViewStyle.c.b)
                    setFontWeight(AndesFontWeightStyle.b.b)
                    // One line with an end ellipsis keeps each label inside the single second row
                    // and truncates long text there.
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                }
                binding.secondLineContainer.addView(labelAttr)

                // Add separator only if it's not the last item
                if (index != operationsInfo.size - 1) {
                    val separator = AndesTextView(context).apply {
                        // The spaces around the dot give the gap between neighbouring labels.
                        text = " \u00b7 " // Middle dot separator
                        setTextColor(AndesTextViewColor.i.b)
                        maxLines = 1
                        setStyle(AndesTextViewStyle.c.b)
                    }
                    binding.secondLineContainer.addView(separator)
                }
            }
        }
    }

    private fun setupRating(ratingAttrs: RatingAttrs?) {
        // A null rating leaves the star icon and average label as they were.
        ratingAttrs?.let {
            binding.imgRatingStarIcon.loadCanvasIcon(it.image)
            b5.e(it.text, binding.tvRatingAverageLabel)
        }
    }

    private fun setupReward(reward: String) {
        // The reward icon and tvDotSeparator always share visibility: both show for a non-empty
        // string and both are GONE for an empty one.
        if (reward.isNotEmpty()) {
            binding.imgRewardIcon.loadCanvasIcon(reward)
            binding.imgRewardIcon.visibility = View.VISIBLE
            binding.tvDotSeparator.visibility = View.VISIBLE
        } else {
            binding.imgRewardIcon.visibility = View.GONE
            binding.tvDotSeparator.visibility = View.GONE
        }
    }

    private fun setupStoreIcon(storeIcon: String) {
        binding.imgStoreIcon.loadCanvasIcon(storeIcon)
    }

    private fun setupStoreName(storeName: String) {
        b5.e(storeName, binding.storeNameLabel)
    }

    private fun setupTransactionLimit(transactionLimit: String) {
        b5.g(transactionLimit, binding.transactionLimitLabel)
    }

    /**
     * Only rating and reward handle absent values. The image, store name, operations list and
     * transaction limit go to their views as given.
     */
    fun bindCardChildAttrs(cardChildAttrs: ChildAttrs.CardChildAttrs) {
        setupStoreIcon(cardChildAttrs.image)
        setupStoreName(cardChildAttrs.storeName)
        setupRating(cardChildAttrs.rating)
        setupReward(cardChildAttrs.reward)
        setupCost(cardChildAttrs.operationsInfo)
        setupTransactionLimit(cardChildAttrs.transactionLimit)
    }
}
