package com.quanerex.android.instore.domain.models.onboarding

/**
 * Enum entries serialize by name, so renaming one breaks previously serialized values.
 */
@Suppress("unused")
enum class ISAndesListRowSize {
    /**
     * Small rows.
     */
    SMALL,

    /**
     * Medium rows.
     */
    MEDIUM,

    /**
     * Large rows.
     */
    LARGE,

    /**
     * Unknown variant.
     */
    UNKNOWN
}
