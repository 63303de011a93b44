/*
 * Groups a generic form with an optional FAQ link and optional tracks for viewing and confirming a
 * forced withdrawal.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.forcedWithdrawal.domain

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.unifiedhub.genericForm.domain.GenericForm

data class ForcedWithdrawalForm(
    val form: GenericForm,
    val faqLink: String?,
    val viewTrack: Track?,
    val confirmTrack: Track?
)
