package com.quanerex.android.credits.merchant.enrollment.utils

import java.util.Locale

/**
 * View types of the hub components, rendered in lower case.
 */
enum class HubComponentsViewType {
    CREDIT_LINE_CARD,
    SECTION_TITLE;

    /**
     * For example, CREDIT_LINE_CARD becomes "credit_line_card", lowercased with the default
     * locale.
     */
    override fun toString(): String = super.toString().lowercase(Locale.getDefault())
}
