/*
 * Sets a detailed amount row's accessibility description, and gives it a button role when an
 * action exists.
 */
package com.quanerex.android.mp.banking.presentation.composables

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import com.quanerex.android.mp.banking.sdui.detailedamountrow.domain.DetailedAmountParams

private fun SemanticsPropertyReceiver.applyDetailedAmountSemantics(
    cardAccessibility: String?,
    params: DetailedAmountParams,
) {
    // Card-level text wins; otherwise the row label is used, and a missing row or label gives an
    // empty description.
    this.contentDescription = cardAccessibility ?: params.row?.label?.text.orEmpty()

    if (params.action != null) {
        this.role = Role.Button
    }
}
