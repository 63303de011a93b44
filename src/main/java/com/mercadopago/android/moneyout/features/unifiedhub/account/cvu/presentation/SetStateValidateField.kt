/*
 * Maps validation results to a field status: null means loading, while a failing-fields map
 * disables the account field with that map attached.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.presentation

import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.CvuAccountLoading
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.Disabled

internal suspend fun SearchAccountViewModel.setStateValidateField(failingFields: Map<String, String>?) {
    if (failingFields == null) {
        setFieldStatus(CvuAccountLoading)
    } else {
        setFieldStatus(Disabled("account_field", failingFields))
    }
}
