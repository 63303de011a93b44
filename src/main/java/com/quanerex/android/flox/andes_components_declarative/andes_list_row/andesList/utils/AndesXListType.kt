package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesList.utils

/**
 * Represents the visual rendering mode for the Andes X List Row component.
 */
enum class AndesXListType {
    /** Standard row mode (AndesListRow) */
    ROW,

    /** Row mode with a chevron indicator (AndesListRowChevron) */
    CHEVRON;

    /**
     * This empty companion lets extensions be declared on AndesXListType.Companion.
     */
    companion object
}
