/*
 * Custom ConstraintLayout that shows an AccountType: a main bank avatar, an optional secondary
 * icon, the title and the subtitle. bindAccountType decides for each icon whether to load a URL
 * image or set a named avatar, based on its icon type string.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.accountTypeSection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.URLUtil
import androidx.constraintlayout.widget.ConstraintLayout
import android.view.View
import com.quanerex.android.andesui.R as AndesR
import com.mercadopago.android.digital_accounts_components.utils.setOptionalText
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.databinding.AccountTypeSectionBinding

internal class AccountTypeSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated without attaching and then added by hand, so the binding wraps the
     * inflated child rather than this view.
     */
    val binding = run {
        val view = LayoutInflater.from(context).inflate(R.layout.moneyout_ryc_account_type_section, this, false)
        addView(view)
        AccountTypeSectionBinding.bind(view)
    }

    fun bindAccountType(accountType: AccountType) {
        val unknownBackgroundColor = resources.getString(AndesR.color.andes_white)

        // An "image" type with a valid URL loads the icon as a circular image. An "image" type
        // with an invalid URL, or any type other than "odr" or null, falls back to the
        // da_mo_bank_icon avatar. An "odr" or null type uses the icon string as the avatar name.
        if (accountType.iconType == "image") {
            if (URLUtil.isValidUrl(accountType.icon)) {
                binding.bankImageContainer.loadCircularImage(accountType.icon, unknownBackgroundColor)
            } else {
                val defaultColor = resources.getString(AndesR.color.andes_white)
                binding.bankImageContainer.setAvatarImage("da_mo_bank_icon", defaultColor)
            }
        } else if (accountType.iconType == "odr" || accountType.iconType == null) {
            binding.bankImageContainer.setAvatarImage(accountType.icon, unknownBackgroundColor)
        } else {
            val defaultColor = resources.getString(AndesR.color.andes_white)
            binding.bankImageContainer.setAvatarImage("da_mo_bank_icon", defaultColor)
        }

        binding.bankName.setOptionalText(accountType.title)

        // The secondary icon is made visible only when it is present and is either an "image" with
        // a valid URL or has an "odr" or null type. In every other case its visibility is left as
        // it was.
        if (accountType.secondaryIcon != null) {
            val secondaryColor = resources.getString(AndesR.color.andes_white)
            if (accountType.secondaryIconType == "image") {
                if (URLUtil.isValidUrl(accountType.secondaryIcon)) {
                    binding.secondaryIcon.loadCircularImage(accountType.secondaryIcon, secondaryColor)
                    binding.secondaryIcon.visibility = View.VISIBLE
                }
            } else if (accountType.secondaryIconType == "odr" || accountType.secondaryIconType == null) {
                binding.secondaryIcon.setAvatarImage(accountType.secondaryIcon, secondaryColor)
                binding.secondaryIcon.visibility = View.VISIBLE
            }
        }

        binding.accountLabelAndNumber.setOptionalText(accountType.subtitle)
    }
}
