/*
 * Holds an optional title and an optional list of phone contacts as one parameter value.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.grid

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.PhoneContactModel

data class PhoneContactPreviewParam(
    val title: String?,
    val phoneContact: List<PhoneContactModel>?
)
