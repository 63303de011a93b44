/*
 * Renders a card in its inactive state: a CardView that inflates its own layout and passes itself
 * and that layout to x.a on construction. It shows a shortened card number, a status pill, and
 * brand and background images. Each property's setter writes straight into the bound layout, and
 * the pill is shown only while a badge model is set.
 */
package com.quanerex.android.creditcard.virtualcard.components.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.cardview.widget.CardView
import com.google.android.gms.internal.mlkit_vision_common.x
import com.quanerex.android.andesui.badge.border.AndesBadgePillBorder
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy
import com.quanerex.android.andesui.badge.size.AndesBadgePillSize
import com.quanerex.android.andesui.badge.type.AndesBadgeType
import com.quanerex.android.creditcard.virtualcard.R
import com.quanerex.android.creditcard.virtualcard.databinding.CardInactiveViewBinding
import com.quanerex.android.creditcard.virtualcard.model.CardInfoRow
import com.quanerex.android.credits.ui_components.components.models.PillModel
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils

class CardInactiveView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private val cardDataContainerView =
        View.inflate(context, R.layout.credit_card_virtual_card_card_inactive_layout, null)
    private val binding by lazy { CardInactiveViewBinding.bind(cardDataContainerView) }

    var shortenedPan: CardInfoRow = CardInfoRow()
        set(value) {
            field = value
            binding.apply {
                shortened_pan.text = field.value
                shortened_pan_title.text = field.title
            }
        }

    /**
     * A non-null model shows and styles the pill; null hides it with GONE, so it takes no layout
     * space. The model is stored either way.
     */
    var badge: PillModel? = null
        set(value) {
            value?.let {
                with(binding) {
                    statusBadge.visibility = View.VISIBLE
                    statusBadge.text = it.text
                    statusBadge.type = AndesBadgeType.Companion.a(it.type)
                    statusBadge.pillHierarchy = AndesBadgePillHierarchy.Companion.a(it.hierarchy)
                    // Border and size may be null in the model and then default to STANDARD and
                    // LARGE; type and hierarchy have no fallback.
                    statusBadge.pillBorder = it.border?.let { border -> AndesBadgePillBorder.Companion.a(border) } ?: AndesBadgePillBorder.STANDARD
                    statusBadge.pillSize = it.size?.let { size -> AndesBadgePillSize.Companion.a(size) } ?: AndesBadgePillSize.LARGE
                }
            } ?: run { binding.statusBadge.visibility = View.GONE }
            field = value
        }

    /**
     * Null skips loading and leaves the previous drawable in place; the value is stored either
     * way.
     */
    var brandImage: String? = ""
        set(value) {
            value?.let {
                ViewUtils.loadDrawableByName(binding.brandInactiveImage, it)
            }
            field = value
        }

    /**
     * Same rule as brandImage, applied to the background image view.
     */
    var backgroundImg: String? = ""
        set(value) {
            value?.let {
                ViewUtils.loadDrawableByName(binding.backgroundImageInactive, it)
            }
            field = value
        }

    init {
        x.a(this, cardDataContainerView)
    }
}
