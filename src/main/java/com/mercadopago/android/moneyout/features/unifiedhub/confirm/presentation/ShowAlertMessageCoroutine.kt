/*
 * Shows a detail alert in the activity's alertMessage view as a quiet, non-dismissable warning.
 * Both its body and its button title are resolved through TextResolver with the activity's
 * textParams. A primary action is attached only when the alert carries a button with a title.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation

import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.moneyout.commons.utils.TextResolver
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.presentation.fragment.ContinueButtonClickListener
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.data.TransferDetailResponse

internal suspend fun ReviewAndConfirmActivity.showAlertMessageCoroutine(alert: TransferDetailResponse.DetailAlert) {
    binding.alertMessage.apply {
        type = AndesMessageType.WARNING
        hierarchy = AndesMessageHierarchy.QUIET
        isDismissable = false
        body = TextResolver.resolve(alert.body, textParams)
        // The view is made visible whether or not an action follows.
        ViewUtils.setVisible(this, true)
    }

    // If either the button or its title is null, the warning stays visible with no action.
    alert.button?.title?.let { title ->
        binding.alertMessage.setupPrimaryAction(
            TextResolver.resolve(title, textParams),
            // the last argument selects the listener's action variant
            ContinueButtonClickListener(alert, this, 4)
        )
    }
}
