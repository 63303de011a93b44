/*
 * Shows a payee header on a card. The view inflates its own layout once at construction, and
 * bindHeader then restyles the card from caller flags and fills the avatar and text rows from a
 * review-and-confirm response header. Only headers whose strategy is "default" get content, and
 * the icon type picks one of three avatar paths. binding is ready as soon as the constructor
 * returns, so bind calls may follow right away.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transfer_checkout.collector

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.google.android.gms.internal.mlkit_vision_common.u7
import com.quanerex.android.andesui.card.style.AndesCardStyle
import com.quanerex.android.on.demand.resources.core.ktx.loadOdrImage
import com.mercadopago.android.digital_accounts_components.dialog.extensions.DialogImageExtensions
import com.mercadopago.android.digital_accounts_components.utils.text
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.databinding.CollectorComponentBinding
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.TransferCheckoutReviewAndConfirmResponse

internal class CollectorComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: CollectorComponentBinding

    /**
     * The layout is inflated without attaching and then added by hand, so binding wraps that
     * inflated child rather than this ConstraintLayout itself.
     */
    init {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.moneyout_transfercheckout_collector_component, this, false)
        addView(view)
        binding = CollectorComponentBinding.bind(view)
    }

    /**
     * Each flag only ever applies a change. Passing a flag's default leaves the card's current
     * style, elevation or margins as they are, so a later call with defaults does not restore
     * earlier changes.
     */
    fun bindHeader(
        header: TransferCheckoutReviewAndConfirmResponse.Header?,
        hasOutlineStyle: Boolean = false,
        hasHorizontalMargins: Boolean = true,
        hasNoElevation: Boolean = false
    ) {
        if (hasOutlineStyle) {
            binding.card.setStyle(AndesCardStyle.OUTLINE)
        }

        if (hasNoElevation) {
            binding.card.setElevation(0f)
        }

        // The margin params are edited and then reassigned so the card lays out again. The cast
        // requires the card's parent to supply margin-capable layout params, or it throws
        // ClassCastException.
        if (!hasHorizontalMargins) {
            val layoutParams = binding.card.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.leftMargin =
                resources.getDimensionPixelSize(R.dimen.moneyout_0m)
            layoutParams.rightMargin =
                resources.getDimensionPixelSize(R.dimen.moneyout_0m)
            binding.card.layoutParams = layoutParams
        }

        header?.let {
            // A null header, or any strategy other than "default", leaves the avatar and text rows
            // untouched, while the card styling above still applies.
            if (it.strategy == "default") {
                with(it) {
                    with(icon) {
                        // An icon type other than "url", "initials" or "odr" loads nothing, yet
                        // the avatar is still made visible further down.
                        when (type) {
                            "url" -> with(binding.profileImage) {
                                DialogImageExtensions.loadImage(icon.value, this, this@CollectorComponent.context)
                            }

                            "initials" -> binding.let { binding ->
                                binding.collectorAvatar.let {
                                    with(icon) {
                                        if (borderColor != null) {
                                            u7.l(it, borderColor)
                                        }

                                        if (backgroundColor != null) {
                                            u7.l(binding.cardBackground, backgroundColor)
                                        }

                                        // Insets the background card inside the avatar
                                        val lp =
                                            binding.cardBackground.layoutParams as ViewGroup.MarginLayoutParams
                                        val margin =
                                            resources.getDimensionPixelSize(R.dimen.moneyout_1dp)
                                        lp.setMargins(margin, margin, margin, margin)
                                        binding.cardBackground.layoutParams = lp

                                        // On this path the initials take the picture's place: the
                                        // profile image is hidden and the initials text is shown
                                        // with the icon value.
                                        binding.profileImage.isVisible = false
                                        binding.initials.apply {
                                            text = value
                                            if (foregroundColor != null) {
                                                // Color.parseColor throws IllegalArgumentException
                                                // for a string it cannot parse, so a malformed
                                                // foregroundColor ends the bind partway through.
                                                setTextColor(Color.parseColor(foregroundColor))
                                            }
                                            this.isVisible = true
                                        }
                                    }
                                }
                            }

                            "odr" -> with(binding.profileImage) {
                                loadOdrImage(icon.value)
                            }

                            else -> {}
                        }
                    }
                }

                // This is reached for every icon type on the default path, including unknown ones.
                binding.collectorAvatar.setVisibility(View.VISIBLE)

                // The five header fields are passed straight to the text extension, with no null
                // or empty checks here.
                binding.apply {
                    collectorTitle.text(it.title)
                    collectorSubtitle.text(it.subtitle)
                    collectorBank.text(it.bank)
                    collectorAccount.text(it.account)
                    collectorType.text(it.type)
                }
            }
        }
    }

    companion object
}
