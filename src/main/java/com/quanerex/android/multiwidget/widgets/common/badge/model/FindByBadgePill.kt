/*
 * Maps pill badge style keys (neutral, highlight, warning, success, error) to AndesBadgeType
 * values.
 */
package com.quanerex.android.multiwidget.widgets.common.badge.model

import com.quanerex.android.andesui.badge.typesealed.AndesBadgeType

/**
 * The key may be null by its type, but every constant here passes a non-null string.
 */
enum class FindByBadgePill(val type: String?) {
    NEUTRAL("neutral") { override fun type(): AndesBadgeType = AndesBadgeType.d },
    HIGHLIGHT("highlight") { override fun type(): AndesBadgeType = AndesBadgeType.c },
    WARNING("warning") { override fun type(): AndesBadgeType = AndesBadgeType.f },
    SUCCESS("success") { override fun type(): AndesBadgeType = AndesBadgeType.e },
    ERROR("error") { override fun type(): AndesBadgeType = AndesBadgeType.b };

    /**
     * Each constant overrides this to return its own AndesBadgeType.
     */
    abstract fun type(): AndesBadgeType

    companion object
}
