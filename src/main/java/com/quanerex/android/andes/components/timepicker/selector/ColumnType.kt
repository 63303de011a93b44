package com.quanerex.android.andes.components.timepicker.selector

/**
 * Represents the different column types available for time selection.
 */
internal enum class ColumnType {
    HOURS,
    MINUTES,
    /**
     * Declaration order fixes each entry's ordinal and the order of entries.
     */
    MERIDIONAL

}
