/*
 * Shows a TransferWarningItem in the activity's warningMessage view as a non-dismissable message.
 * The body and title are set from the item unchanged. Only the button title goes through
 * TextResolver.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation

import com.google.android.gms.internal.mlkit_vision_common.z4
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferWarning.TransferWarningItem
import com.mercadopago.android.moneyout.commons.utils.TextResolver
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.presentation.fragment.ContinueButtonClickListener

internal suspend fun ReviewAndConfirmActivity.showTransferWarningCoroutine(item: TransferWarningItem) {
    binding.warningMessage.apply {
        type = z4.e(item)
        hierarchy = z4.d(item)
        isDismissable = false
        body = item.body
        title = item.title
        ViewUtils.setVisible(this, true)
    }

    // Without a button title the function returns here, leaving the message visible but with no
    // primary action.
    val title = item.button?.title ?: return

    binding.warningMessage.setupPrimaryAction(
        TextResolver.resolve(title, textParams),
        // the last argument selects the listener's action variant
        ContinueButtonClickListener(item, this, 5)
    )
}
