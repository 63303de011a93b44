/*
 * Shows a card with an avatar and up to five text lines as a ConstraintLayout that inflates its
 * own layout, filled by the bindHeader extension. bindHeader first adjusts the card's elevation
 * and margins from its flags. Then, only for a non-null header whose strategy is "default", it
 * draws the avatar in one of three ways chosen by the icon type and sets the text lines. Any other
 * header leaves the avatar and texts as the layout inflated them, but the margin and elevation
 * changes still apply.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferCheckout.collector

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.mercadopago.android.digital_accounts_components.dialog.extensions.loadImage
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.MoneyoutDimen
import com.mercadopago.android.moneyout.databinding.CollectorComponentBinding
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.TransferCheckoutReviewAndConfirmResponse
import com.mercadopago.android.px.core.presentation.extensions.setCardColor

class CollectorComponent(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Gives Java and XML inflation the one- and two-argument forms, both passing defStyleAttr 0 to
     * the primary constructor.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    /**
     * Inflated with this as parent but not attached, so the root gets this layout's params, then
     * added by hand as a child.
     */
    val binding: CollectorComponentBinding = CollectorComponentBinding.bind(
        LayoutInflater.from(context).inflate(
            LayoutResources.moneyout_transfercheckout_collector_component,
            this,
            false
        ).also { addView(it) }
    )

    companion object {

        // With the defaults the card keeps its inflated margins and elevation. Passing false for a
        // margin flag replaces that pair of margins with the moneyout_0m dimension, and true for
        // hideCardViewElevation sets the elevation to 0F, even when header is null.
        fun CollectorComponent.bindHeader(
            header: TransferCheckoutReviewAndConfirmResponse.Header?,
            hasHorizontalMargins: Boolean = true,
            hasVerticalMargins: Boolean = true,
            hideCardViewElevation: Boolean = false
        ) {
            binding.run {
                if (hideCardViewElevation) {
                    collectorCard.elevation = 0F
                }
                // The params object is changed in place and then assigned back, because the
                // assignment is what makes the view request a new layout pass.
                if (!hasHorizontalMargins) {
                    (collectorCard.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        leftMargin = resources.getDimensionPixelSize(MoneyoutDimen.moneyout_0m)
                        rightMargin = resources.getDimensionPixelSize(MoneyoutDimen.moneyout_0m)
                        collectorCard.layoutParams = this
                    }
                }
                if (!hasVerticalMargins) {
                    (collectorCard.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        topMargin = resources.getDimensionPixelSize(MoneyoutDimen.moneyout_0m)
                        bottomMargin = resources.getDimensionPixelSize(MoneyoutDimen.moneyout_0m)
                        collectorCard.layoutParams = this
                    }
                }

                // An icon type other than the three handled here matches no branch and leaves the
                // image alone, yet collectorAvatar is still made visible below.
                if (header != null && header.strategy == "default") {
                    header.icon.run {
                        when (type) {
                            "initials" -> {
                                // The border colour goes to the outer collectorAvatar and the
                                // background colour to cardBackground, which is inset inside it by
                                // moneyout_1dp on every side.
                                val title = value
                                borderColor?.let { collectorAvatar.setCardColor(it) }
                                backgroundColor?.let {
                                    cardBackground.setCardColor(it)
                                }
                                (cardBackground.layoutParams as ViewGroup.MarginLayoutParams).run {
                                    val margin = context.resources.getDimensionPixelSize(
                                        MoneyoutDimen.moneyout_1dp
                                    )
                                    setMargins(margin, margin, margin, margin)
                                    cardBackground.layoutParams = this
                                }
                                // Only this branch sets visibility on profileImage and
                                // profileInitials; the "url" and "odr" branches set none.
                                profileImage.visibility = View.GONE
                                profileInitials.run {
                                    text = title
                                    foregroundColor?.let {
                                        // foregroundColor must be a string Color.parseColor
                                        // accepts, such as "#RRGGBB"; anything else throws
                                        // IllegalArgumentException, which ends bindHeader before
                                        // the text lines are set.
                                        setTextColor(Color.parseColor(it))
                                    }
                                    this.visibility = View.VISIBLE
                                }
                            }
                            "url" -> {
                                // Here value is handed to loadImage as an address; in the "odr"
                                // branch it is given as a name to ImageLoaderProvider's withName.
                                profileImage.loadImage(
                                    context,
                                    value
                                )
                            }
                            "odr" -> {
                                ImageLoaderProvider.create().withName(value).into(profileImage)
                            }
                        }
                    }
                    collectorAvatar.visibility = View.VISIBLE
                    collectorTitle.setTextOrHide(header.title)
                    collectorSubtitle.setTextOrHide(header.subtitle)
                    collectorBank.setTextOrHide(header.bank)
                    collectorAccount.setTextOrHide(header.account)
                    collectorType.setTextOrHide(header.type)
                }
            }
        }
    }
}
