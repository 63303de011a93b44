/*
 * Builds the accessibility semantics for a search action row. The row is announced as a button,
 * and its state text is read from a description map keyed by whether the row is active.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription

import java.util.HashMap

internal fun SearchActionRowSemantics(
    isActive: Boolean,
    description: HashMap<String, String>?
): SemanticsPropertyReceiver.() -> Unit = {
    role = Role.Button
    if (isActive) {
        // If the map is null or the key is absent, the state description is empty.
        stateDescription = description?.get("state_enable").orEmpty()
    } else {
        stateDescription = description?.get("state_disable").orEmpty()
    }
}
