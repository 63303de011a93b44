package com.quanerex.android.business_config_ui.model

/**
 * The shape of a row badge; BadgeMapper builds every badge as a pill.
 */
enum class BadgeType {
    PILL
}
