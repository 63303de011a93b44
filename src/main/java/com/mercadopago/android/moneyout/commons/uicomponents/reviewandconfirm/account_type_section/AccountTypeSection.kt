/*
 * Fills a bank-account row from an AccountType: a primary icon, a title, an optional secondary
 * icon and a subtitle. The view builds its binding when it is constructed, so bindAccountType can
 * be called as soon as the view exists.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.account_type_section

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.URLUtil
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.mercadopago.android.digital_accounts_components.utils.setOptionalText
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.databinding.AccountTypeSectionBinding

internal class AccountTypeSection
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Inflating with attachToParent true adds the layout's views directly under this
    // ConstraintLayout.
    val binding = AccountTypeSectionBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindAccountType(type: AccountType) {
        val icon = type.icon
        // Color resource read as its string form
        val placeholder = resources.getString(R.color.andes_white)

        // A null icon type is handled like "odr". An "image" type with an invalid URL, or any
        // unrecognised type, falls back to the "da_mo_bank_icon" ODR asset.
        when (type.iconType) {
            "image" -> {
                if (URLUtil.isValidUrl(icon)) {
                    binding.bankIcon.setIconUrl(icon, placeholder, true)
                } else {
                    binding.bankIcon.setIconOdr("da_mo_bank_icon", resources.getString(R.color.andes_white), true)
                }
            }
            "odr", null -> {
                binding.bankIcon.setIconOdr(icon, placeholder, true)
            }
            else -> binding.bankIcon.setIconOdr("da_mo_bank_icon", resources.getString(R.color.andes_white), true)
        }


        binding.bankName.setOptionalText(type.title)

        // The secondary icon is made visible only when it is present and its type is "odr", null,
        // or "image" with a valid URL. Any other case leaves its visibility unchanged.
        type.secondaryIcon?.let { icon ->

            val placeholder = resources.getString(R.color.andes_white)
            when (type.secondaryIconType) {
                "image" -> {
                    if (URLUtil.isValidUrl(icon)) {
                        binding.secondaryIcon.setIconUrl(icon, placeholder)
                        binding.secondaryIcon.isVisible = true
                    }
                }
                "odr", null -> {
                    binding.secondaryIcon.setIconOdr(icon, placeholder)
                    binding.secondaryIcon.isVisible = true
                }
            }
        }

        binding.accountLabelAndNumber.setOptionalText(type.subtitle)
    }
}
