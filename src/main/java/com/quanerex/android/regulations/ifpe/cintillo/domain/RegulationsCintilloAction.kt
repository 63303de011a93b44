package com.quanerex.android.regulations.ifpe.cintillo.domain

/**
 * Enum representing the possible actions that can be performed by the Cintillo component.
 */
enum class RegulationsCintilloAction {
    /**
     * Declaration order fixes the ordinals; reordering changes anything keyed on ordinal.
     */
    SHOW,

    PERSIST,

    HIDE
}
