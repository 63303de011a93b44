/*
 * Custom ConstraintLayout that shows a review-and-confirm header built from a HeaderPX. The layout
 * is inflated once at construction and held in binding. Callers then call bindHeader, which writes
 * the text views through ViewUtils.setOptionalText and picks either a profile image or an initials
 * avatar for userAvatar.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.header_section

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.uicomponents.MoneyOutAvatar
import com.mercadopago.android.moneyout.databinding.TcHeaderSectionBinding
import com.mercadopago.android.px.core.commons.extensions.StringExtensions

class HeaderPxSection @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot false and then added through addView, so bind receives the
     * inflated child itself; this runs in the constructor, so binding is ready before any
     * bindHeader call.
     */
    val binding =
            TcHeaderSectionBinding.bind(
                    LayoutInflater.from(context).inflate(
                            R.layout.moneyout_tc_header_section,
                            this, false
                    ).also { addView(it) }
            )

    fun bindHeader(px: HeaderPX) {
        ViewUtils.setOptionalText(binding.headerTitle, px.title)
        ViewUtils.setOptionalText(binding.headerSubtitle, px.subtitle)
        ViewUtils.setOptionalText(binding.headerAmount, px.amount)
        ViewUtils.setOptionalText(binding.ownerIdentification, px.ownerIdentification)
        // A non-null profileUrl always wins, even when it is empty; initials are used only when it
        // is null.
        if (px.profileUrl != null) {
            binding.userAvatar.setIconUrl(px.profileUrl, context.resources.getString(R.color.andes_white))
        } else {
            binding.userAvatar.setInitialsText(
                    initialsText = px.initials.title,
                    initialsColor = px.initials.foregroundColor ?: context.resources.getString(R.color.andes_white),
                    textSize = context.resources.getDimension(R.dimen.moneyout_ryc_avatar_text_size),
                    avatarBackground = px.initials.backgroundColor,
                    avatarBorder = px.initials.borderColor
            )
        }

        // When amount has no value the contentDescription is left untouched, so a value from an
        // earlier bind stays on the view.
        if (StringExtensions.hasValue(px.amount)) {
            binding.headerAmount.contentDescription = px.amount.l()
        }
    }
}
