/*
 * Builds one tappable row for a payment option by inflating a layout into this ConstraintLayout
 * and filling its views from a Payment in the init block. If the payment is null, the inflated
 * views stay as the layout defines them. The image, title, subtitle, value-prop list and badge are
 * each shown only when their data is present. Each child is hidden from accessibility, so the
 * container speaks a single description that setupAccessibility builds.
 */
package com.mercadopago.android.moneyin.v2.hub.utils.customcomponents

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_common.K4
import com.google.android.gms.internal.mlkit_vision_face.b4
import com.quanerex.android.andesui.badge.border.AndesBadgePillBorder
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy
import com.quanerex.android.andesui.badge.size.AndesBadgePillSize
import com.quanerex.android.andesui.badge.type.AndesBadgeType
import com.quanerex.android.andesui.utils.AndesColorResolver
import com.quanerex.android.cardscomponents.flox.bricks.components.messageinfo.TextColorHelper
import com.quanerex.android.dami_ui_components.utils.setVisible
import com.mercadopago.android.moneyin.v2.MoneyinAttrs
import com.mercadopago.android.moneyin.v2.MoneyinDimens
import com.mercadopago.android.moneyin.v2.MoneyinLayouts
import com.mercadopago.android.moneyin.v2.databinding.HubPaymentMethodItemBinding
import com.mercadopago.android.moneyin.v2.domi.presentation.monthly.ActionClickListener
import com.mercadopago.android.moneyin.v2.hub.model.Badge
import com.mercadopago.android.moneyin.v2.hub.model.Payment
import com.mercadopago.android.moneyin.v2.hub.utils.adapter.ValuePropAdapter

class PaymentMethodItem(
    payment: Payment?,
    context: Context,
    val onItemClickListener: (Payment) -> Unit,
) : ConstraintLayout(context) {

    /**
     * The layout is inflated with attachToRoot false, so the call returns the item's own root.
     * That root is then added as this view's child, and the binding wraps it.
     */
    private val binding: HubPaymentMethodItemBinding = HubPaymentMethodItemBinding.bind(
        LayoutInflater.from(context).inflate(
            MoneyinLayouts.moneyin_v2_hub_payment_method_item,
            this,
            false
        ).apply {
            addView(this)
        }
    )

    init {
        payment?.let { paymentMethod ->
            if (!paymentMethod.icon.isNullOrEmpty()) {
                b4.e(binding.paymentItemImage, paymentMethod.icon)
                binding.paymentItemImage.setVisible(true)
            }
            binding.paymentItemTitle.text = paymentMethod.title
            // The id is compared ignoring case, so "Other" and "OTHER" also get the accent title
            // color.
            val isOtherId = paymentMethod.id.equals("other", true)
            binding.paymentItemTitle.apply {
                if (isOtherId) {
                    TextColorHelper.applyColor(
                        AndesColorResolver,
                        context,
                        MoneyinAttrs.andesColorFillAccent,
                        this
                    )
                }
                setVisible(paymentMethod.title != null)
                // Children opt out of accessibility so screen readers do not read each text again
                // after the container's combined description.
                importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
            }

            binding.paymentItemSubtitle.apply {
                paymentMethod.subtitle.also {
                    text = paymentMethod.subtitle
                    setVisible(paymentMethod.subtitle != null)
                }
                importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
                // This runs after the title and subtitle are set. It writes only to the
                // container's description, not to the subtitle.
                setupAccessibility(paymentMethod)
            }

            // The listener receives this item and the payment, so taps anywhere on the container
            // go through it.
            binding.container.setOnClickListener(
                ActionClickListener(this, paymentMethod, 3)
            )

            binding.paymentItemValuePropContainer.apply {
                // Fixed size tells the RecyclerView that adapter changes do not resize it, which
                // avoids extra layout passes.
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(
                    context, LinearLayoutManager.HORIZONTAL, false
                )
                adapter = ValuePropAdapter(paymentMethod.valueProps, context)

                setVisible(paymentMethod.valueProps != null )
                importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
            }
            val listBadgeTitle       = paymentMethod.badge?.title
            binding.paymentItemBadge.apply {
                text = listBadgeTitle
                setPillBorder(AndesBadgePillBorder.STANDARD)
                type = AndesBadgeType.HIGHLIGHT
                pillSize = AndesBadgePillSize.SMALL
                setVisible(paymentMethod.badge != null)
                importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
                // A null badge, or a hierarchy other than LOUD or QUIET, keeps the badge's default
                // pill hierarchy. LOUD also swaps in a custom background drawable.
                when (paymentMethod.badge?.hierarchy) {
                    Badge.BadgeHierarchy.LOUD -> {
                        pillHierarchy = AndesBadgePillHierarchy.LOUD
                        background =
                            ResourcesCompat.getDrawable(resources,MoneyinDimens.moneyin_v2_hub_badge, null)
                    }

                    Badge.BadgeHierarchy.QUIET -> {
                        pillHierarchy = AndesBadgePillHierarchy.QUIET
                    }

                    else -> {
                      // no-op
                    }
                }
            }


        }
    }

    private fun setupAccessibility(paymentMethod: Payment) {
        // Each title is prefixed with ", ". For titles "A" and "B" the fold gives ", A, B", and an
        // empty list gives "".
        val valuePropsContentDescription = paymentMethod.valueProps.fold("") { acc, valueProp ->
            "$acc, ${valueProp.title}"
        }
        // Parts are joined with ", ". For example, title "Card", subtitle "Instant" and badge
        // "New" give ", Card, Instant, New" when the K4.k branch below is not taken.
        var itemContentDescription = ", ${paymentMethod.title}"
        paymentMethod.subtitle?.let {
            itemContentDescription = "$itemContentDescription, $it"
        }
        if (K4.k(valuePropsContentDescription)) {
            itemContentDescription = "$itemContentDescription, $valuePropsContentDescription"
        }
        val itemWithBadgeContentDescription = paymentMethod.badge?.let {
            "$itemContentDescription, ${it.title}"
        } ?: itemContentDescription
        binding.container.contentDescription = itemWithBadgeContentDescription

        // A content description supplied by the payment replaces the built string whenever K4.k
        // accepts it.
        if (K4.k(paymentMethod.contentDescription)) {
            binding.container.contentDescription = paymentMethod.contentDescription
        }

    }
}
