package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import androidx.compose.ui.semantics.w
import androidx.compose.ui.semantics.y
import com.mercadopago.android.digital_accounts_components.extensions.StringExtensions
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.PhoneContact
import kotlin.jvm.internal.Lambda

internal class PhoneContactRowSemantics(
    @JvmField val `$description`: String,
    @JvmField val `$phoneContact`: PhoneContact
) : Lambda<Unit>(1), Function1<y, Unit> {

    override fun invoke(semantics: y) {
        // The spoken label combines the captured description with the contact name, so it follows
        // any name change when semantics are rebuilt.
        w.c(semantics, StringExtensions.formatWith(`$description`, `$phoneContact`.name))
        // Button role
        w.d(semantics, 0)
    }
}
