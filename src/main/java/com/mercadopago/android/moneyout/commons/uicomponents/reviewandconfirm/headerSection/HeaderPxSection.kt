/*
 * Custom ConstraintLayout that inflates the header layout once in init and fills it from a
 * HeaderPX through bindHeader. Title, subtitle, amount and owner identification all go through
 * ViewUtils.setTextOrHide. The avatar shows the profile image when a URL is present and coloured
 * initials otherwise. When the amount text is recognised as currency, it also gets a formatted
 * accessibility description.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.headerSection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.ColorResources
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.MoneyoutDimen
import com.mercadopago.android.moneyout.commons.utils.CurrencyUtils
import com.mercadopago.android.moneyout.databinding.TcHeaderSectionBinding
import com.mercadopago.android.px.core.commons.extensions.isACurrency

class HeaderPxSection @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: TcHeaderSectionBinding

    init {
        // The view is inflated with attachToRoot false and then added explicitly, so the binding
        // wraps the inflated child and not this layout.
        val view = LayoutInflater.from(context).inflate(LayoutResources.moneyout_tc_header_section, this, false)
        addView(view)
        binding = TcHeaderSectionBinding.bind(view)
    }

    fun bindHeader(header: HeaderPX) {
        ViewUtils.setTextOrHide(binding.headerTitle, header.title)
        ViewUtils.setTextOrHide(binding.headerSubtitle, header.subtitle)
        ViewUtils.setTextOrHide(binding.headerAmount, header.amount)
        ViewUtils.setTextOrHide(binding.ownerIdentification, header.ownerIdentification)

        // A non-null profileUrl takes priority. The initials branch runs only when it is null, and
        // it uses white text unless the payload supplies a foreground colour.
        header.profileUrl?.let {
            binding.userAvatar.loadCircularImage(
                it,
                context.resources.getString(ColorResources.andes_white)
            )
        } ?: run {
            binding.userAvatar.setInitialsText(
                header.initials.title,
                header.initials.foregroundColor
                    ?: context.resources.getString(ColorResources.andes_white),
                context.resources.getDimension(MoneyoutDimen.moneyout_ryc_avatar_text_size),
                header.initials.backgroundColor,
                header.initials.borderColor
            )
        }

        // Only amounts accepted by isACurrency get a formatted contentDescription. For any other
        // amount, a description set by an earlier bind is left unchanged.
        header.amount.takeIf { it.isACurrency() }
            ?.let { binding.headerAmount.contentDescription = CurrencyUtils.formatAmount(it) }
    }
}
