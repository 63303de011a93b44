/*
 * Reads a section's announcement aloud through accessibility services from the receiving view, and
 * skips sections that have no announcement.
 */
package com.mercadopago.android.moneyout.features.accountSelector.presentation.composable.sections

import android.view.View
import com.mercadopago.android.moneyout.features.accountSelector.presentation.model.Section

internal fun View.announceSection(section: Section) {
    section.announcement?.let {
        announceForAccessibility(it)
    }
}
