/*
 * A custom ConstraintLayout that inflates the collector layout into itself and fills it from a
 * review-and-confirm response header. Rendering is driven from the companion's bindHeader, which
 * takes a component instance and a nullable header. It picks how to draw the avatar from the icon
 * type, fills the text rows, builds the accessibility description and styles an optional currency
 * pill. Unless the header is non-null and its strategy is "default", the only change it makes is
 * clearing the container's elevation.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.collector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.gms.internal.mlkit_vision_common.S2
import com.google.android.gms.internal.mlkit_vision_common.T2
import android.graphics.Color
import com.quanerex.android.transferscheckout.commons.utils.setTextOrGone
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import androidx.core.view.isVisible
import com.quanerex.android.andesui.badge.c
import com.quanerex.android.andesui.color.AndesColor
import com.quanerex.android.transferscheckout.reviewandconfirm.ReviewAndConfirmDimens
import com.quanerex.android.transferscheckout.reviewandconfirm.ReviewAndConfirmLayouts
import com.quanerex.android.transferscheckout.reviewandconfirm.databinding.CollectorComponentBinding
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.data.model.ReviewAndConfirmResponse
import com.mercadopago.android.px.core.presentation.extensions.h

internal class CollectorComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * The layout is inflated with attachToRoot false and then added by hand, so the binding wraps
     * the inflated child while that child still ends up inside this view.
     */
    val binding: CollectorComponentBinding = CollectorComponentBinding.bind(
        LayoutInflater.from(context)
            .inflate(ReviewAndConfirmLayouts.tc_reviewandconfirm_collector_component, this, false)
            .apply {
                addView(this)
            }
    )

    companion object {

        /**
         * Set CollectorHeader data and display it
         *
         * @param component CollectorComponent instance.
         * @param header Header collector data
         */
        internal fun bindHeader(
            component: CollectorComponent, header: ReviewAndConfirmResponse.Header?
        ) {
            val binding = component.binding
            // This runs before the null check, so even a null header leaves the container flat.
            binding.collectorComponent.elevation = 0f
            header?.let { collector ->
                if (collector.strategy == "default") {
                    // The when has no else branch, so an unrecognized icon type sets no image. The
                    // avatar is still made visible further down.
                    when (collector.icon.type) {
                        "url" -> S2.b(
                            binding.profileImage, component.context, collector.icon.value
                        )

                        "odr" -> ImageLoaderProvider.create().withName(collector.icon.value).into(binding.profileImage)
                        "initials" -> {
                            val initialsToDrawableDto = collector.icon
                            val icon = initialsToDrawableDto.value
                            val background = initialsToDrawableDto.backgroundColor
                            val textColor = initialsToDrawableDto.foregroundColor
                            // The card background is tinted only when a background colour is
                            // supplied.
                            background?.let { backgroundColor ->
                                h.j(binding.cardBackground, backgroundColor)
                            }
                            val imageLayoutParams = binding.cardBackground.layoutParams
                                    as ViewGroup.MarginLayoutParams
                            // The same dimension resource becomes all four margins of the card
                            // background, inset by one pixel-size value on every side.
                            val size = component.resources.getDimensionPixelSize(
                                ReviewAndConfirmDimens.tc_reviewandconfirm_1dp
                            )
                            imageLayoutParams.setMargins(size, size, size, size)
                            binding.cardBackground.layoutParams = imageLayoutParams
                            // Initials replace the image: the profile image is hidden and the
                            // initials text is shown in its place.
                            binding.profileImage.isVisible = false
                            binding.profileInitials.apply {
                                text = icon
                                // Color.parseColor throws IllegalArgumentException on a string it
                                // cannot parse. Nothing here catches it, so a malformed
                                // foregroundColor aborts the bind partway through.
                                textColor?.let { color ->
                                    setTextColor(Color.parseColor(color))
                                }
                            }.isVisible = true
                        }
                    }

                    binding.collectorAvatar.visibility = View.VISIBLE
                    setTextOrGone(binding.collectorTitle, collector.title)
                    setTextOrGone(binding.collectorSubtitle, collector.subtitle)
                    setTextOrGone(binding.collectorBank, collector.bank)
                    setTextOrGone(binding.collectorAccount, collector.account)
                    setTextOrGone(binding.collectorType, collector.type)

                    // This runs after the visible rows are filled. The description lists type
                    // before account, which is the reverse of the order in which the rows are
                    // filled above.
                    component.setupAccessibility(collector)

                    // The pill is changed only when a currency is present. Without one, its
                    // visibility stays as it was.
                    collector.currency?.let { currency ->
                        val label: String = currency.text
                        val currencyPill = binding.currencyPill.apply {
                            setText(label)
                        }
                        val pillBuilder = c.a()

                        // Each colour is optional. A missing one leaves that builder property
                        // unset before the modifier is built.
                        currency.backgroundColor?.let {
                            pillBuilder.c = AndesColor(it)
                        }

                        currency.foregroundColor?.let {
                            pillBuilder.d = AndesColor(it)
                        }
                        currencyPill.setAndesBadgePillModifier(pillBuilder.a())
                        currencyPill.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Sets the container's content description from the header's five text fields, in the fixed
     * order title, subtitle, bank, type, account.
     */
    private fun setupAccessibility(
        collector: ReviewAndConfirmResponse.Header
    ) {
        binding.collectorComponent.contentDescription = T2.a(
            listOf(
                collector.title,
                collector.subtitle,
                collector.bank,
                collector.type,
                collector.account
            )
        )
    }
}
