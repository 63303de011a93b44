/*
 * A shared singleton callback that accepts a type string and does nothing with it.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

internal object PhoneContactsProfilesLambda : (String) -> Unit {
    override fun invoke(type: String) = Unit
}
