/*
 * Builds the accessibility semantics of a phone-contact row: a content description made from a
 * description and the contact's name, plus the button role.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.mercadopago.android.digital_accounts_components.extensions.StringExtensions
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.PhoneContact
import kotlin.jvm.internal.Lambda

internal class PhoneContactRowSemantics(
    @JvmField val `$description`: String,
    @JvmField val `$phoneContact`: PhoneContact
) : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The result of StringExtensions.formatWith, given `$description` and the contact's name,
        // becomes the description screen readers announce.
        semantics.contentDescription = StringExtensions.formatWith(`$description`, `$phoneContact`.name)
        // Button role
        semantics.role = Role.Button
    }
}
