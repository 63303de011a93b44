/*
 * Provides a self-inflating collector card that the static bindHeader configures in two stages.
 * First it adjusts the container's elevation and horizontal margins, and it does this even when
 * the header is null. Only a non-null header whose strategy is "default" then fills the content.
 * The icon's type picks the avatar path, the text rows are bound next, and a currency badge is
 * built last if the header has a currency. The init block sets binding at construction, which
 * bindHeader relies on.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.collector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IntRange
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_vision_common.a7
import com.google.android.gms.internal.mlkit_vision_common.c7
import com.google.android.gms.internal.mlkit_vision_common.m7
import com.google.android.gms.internal.mlkit_vision_common.o0
import com.google.android.gms.internal.mlkit_vision_common.o6
import com.quanerex.android.andesui.badge.e
import com.quanerex.android.andesui.badge.f
import com.quanerex.android.andesui.color.b
import com.quanerex.android.on.demand.resources.core.ktx.l
import com.quanerex.android.transferscheckout.reviewandconfirm.R
import com.quanerex.android.transferscheckout.reviewandconfirm.confirm.entities.TransferCheckoutReviewAndConfirmResponse
import com.quanerex.android.transferscheckout.reviewandconfirm.databinding.TcReviewandconfirmCollectorComponentBinding

class CollectorComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding: TcReviewandconfirmCollectorComponentBinding

    companion object {
        @JvmStatic
        fun bindHeader(
            view: CollectorComponent,
            header: TransferCheckoutReviewAndConfirmResponse.Header?,
            // 0 removes the horizontal margins of the container
            @IntRange(from = 0, to = 1) marginFlag: Int = 1,
            removeElevation: Boolean = false
        ) = with(view.binding) {
            // This can only lower elevation; passing false never restores it on a reused view.
            if (removeElevation) collectorContainer.elevation = 0f
            if (marginFlag == 0) {
                // The cast needs the container's layout params to be MarginLayoutParams; anything
                // else throws ClassCastException.
                val layoutParams = collectorContainer.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.leftMargin = view.resources.getDimensionPixelSize(R.dimen.tc_reviewandconfirm_no_dp)
                layoutParams.rightMargin = view.resources.getDimensionPixelSize(R.dimen.tc_reviewandconfirm_no_dp)
                // The params are set back on the view so the changed margins are applied.
                collectorContainer.layoutParams = layoutParams
            }
            if (header != null && header.strategy == "default") {
                header.icon.let { icon ->
                    when (icon.type) {
                        "odr" -> l.b(profileImage, icon.value)
                        "url" -> c7.h(icon.value, profileImage, view.context)
                        "initials" -> {
                            val value = icon.value
                            val backgroundColor = icon.backgroundColor
                            val foregroundColor = icon.foregroundColor
                            // Without a background colour the card keeps whatever background it
                            // already had.
                            if (backgroundColor != null) m7.p(cardBackground, backgroundColor)
                            (cardBackground.layoutParams as ViewGroup.MarginLayoutParams).apply {
                                // The same 1dp margin goes on all four sides of the card.
                                val margin = view.resources.getDimensionPixelSize(R.dimen.tc_reviewandconfirm_1dp)
                                setMargins(margin, margin, margin, margin)
                            }.let { cardBackground.layoutParams = it }
                            o0.e(profileImage)
                            profileInitials.apply {
                                text = value
                                if (foregroundColor != null) setTextColor(o6.k(foregroundColor))
                            }
                            o0.i(profileInitials)
                        }
                    }
                    // The avatar is shown for every icon type, including types that match no
                    // branch above and so bind nothing to it.
                    collectorAvatar.visibility = View.VISIBLE
                    a7.t(collectorTitle, header.title)
                    a7.t(collectorSubtitle, header.subtitle)
                    a7.t(collectorBank, header.bank)
                    a7.t(collectorAccount, header.account)
                    a7.t(collectorType, header.type)
                    // Currency is optional; without it the badge's text and visibility are not
                    // touched.
                    header.currency?.let {
                        collectorCurrency.text = it.text
                        // The builder's a and b fields are overwritten only for colours that are
                        // present, so a missing colour keeps the builder's own value.
                        val builder = e()
                        val backgroundColor = it.backgroundColor
                        if (backgroundColor != null) {
                            builder.a = b(backgroundColor)
                        }
                        val foregroundColor = it.foregroundColor
                        if (foregroundColor != null) {
                            builder.b = b(foregroundColor)
                        }
                        // The builder's two values fill the third and fourth arguments, and the
                        // other four are passed as null.
                        collectorCurrency.setAndesBadgePillModifier(
                            f(null, null, builder.a, builder.b, null, null)
                        )
                        collectorCurrency.visibility = View.VISIBLE
                    }
                }
            }
        }

    }

    init {
        // Inflated without attaching and then added by hand, as in the amount cell, so binding can
        // wrap the returned root.
        val root = LayoutInflater.from(context).inflate(R.layout.tc_reviewandconfirm_collector_component, this, false)
        addView(root)
        binding = TcReviewandconfirmCollectorComponentBinding.bind(root)
    }
}
