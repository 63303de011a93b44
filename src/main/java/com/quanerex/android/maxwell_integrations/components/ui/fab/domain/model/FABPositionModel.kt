package com.quanerex.android.maxwell_integrations.components.ui.fab.domain.model

/**
 * Represents the visual position of the FAB on the screen.
 */
enum class FABPositionModel {
    /**
     * FAB is positioned at the bottom right corner.
    */
    BOTTOM_RIGHT,

    /**
     * FAB is positioned at the bottom left corner.
     */
    BOTTOM_LEFT,

    /**
     * FAB is not visible on this screen.
     */
    NONE;

    /**
     * Returns `true` when the FAB should be displayed, `false` when it should be hidden.
     * [NONE] means the FAB is not visible — all other values indicate visibility.
     */
    fun isVisible(): Boolean = this !== NONE
}
