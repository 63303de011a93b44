/*
 * Sets up the account-number info tooltip: it loads the translated text, shows the info icon,
 * builds a light, dismissible tooltip placed above, and makes a tap on the icon show it.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.rut

import com.quanerex.android.andesui.tooltip.AndesTooltip
import com.quanerex.android.andesui.tooltip.location.AndesTooltipLocation
import com.quanerex.android.andesui.tooltip.style.AndesTooltipStyle
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.moneyout.commons.utils.getTranslatedText
import com.mercadopago.android.moneyout.commons.utils.setImageFromUrl

internal suspend fun AccountFormActivity.tooltipText() {
    // tooltipText must be assigned before the tooltip is built, because the constructor takes it
    // as its body.
    tooltipText = getTranslatedText("transfer_mlc_account_form_tooltip_message", translationsMap, null)

    binding.tooltipAccountNumber.run {
        ViewUtils.setVisible(this, true)
        binding.tooltipAccountNumber.setImageFromUrl("debin_info_icon")
    }

    tooltip = AndesTooltip(
        this,
        AndesTooltipStyle.LIGHT,
        body = tooltipText,
        isDismissible = true,
        tooltipLocation = AndesTooltipLocation.TOP
    )

    binding.tooltipAccountNumber.setOnClickListener {
        showTooltip()
    }
}
