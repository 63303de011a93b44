/*
 * Gives a composable button its accessibility semantics: it is a function over a
 * SemanticsPropertyReceiver that sets the Button role and picks a state description from the label
 * map according to the enabled flag.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription

import java.util.HashMap

class ButtonStateSemantics(
    private val enabled: Boolean,
    private val stateLabels: HashMap<String, String>?
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.role = Role.Button
        receiver.stateDescription = if (enabled) {
            // A null map or a missing key gives an empty state description rather than failing.
            stateLabels?.get("state_enable") ?: ""
        } else {
            stateLabels?.get("state_disable") ?: ""
        }
    }
}
