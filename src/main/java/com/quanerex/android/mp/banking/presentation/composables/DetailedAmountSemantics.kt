package com.quanerex.android.mp.banking.presentation.composables

import androidx.compose.ui.semantics.t
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import com.quanerex.android.mp.banking.sdui.detailedamountrow.model.DetailedAmount

// Uses the card's accessibility text, else the right column's title, else an empty string.
internal fun SemanticsPropertyReceiver.applyDetailedAmountSemantics(cardAccessibility: String?, params: DetailedAmount) {
    // A non-null card text wins even when it is empty, because only null falls through.
    t.o(this, cardAccessibility ?: params.rightColumn?.title?.text.orEmpty())
    if (params.onTap != null) {
        t.x(this, 0)
    }
}
