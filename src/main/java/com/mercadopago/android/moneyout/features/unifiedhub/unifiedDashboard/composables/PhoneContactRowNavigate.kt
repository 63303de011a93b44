package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.PhoneContact
import kotlin.jvm.internal.Lambda

internal class PhoneContactRowNavigate(
    @JvmField val `$onNavigate`: Function1<String, Unit>,
    @JvmField val `$phoneContact`: PhoneContact
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        val phoneContact = `$phoneContact`
        // Only a null phone falls back to the e-mail; a phone that is present but empty is still
        // passed to onNavigate.
        val phone = phoneContact.phone
        // Navigate with the phone, or the e-mail when there is no phone
        `$onNavigate`.invoke(phone ?: phoneContact.email)
    }
}
