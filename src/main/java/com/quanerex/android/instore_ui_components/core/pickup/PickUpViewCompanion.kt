package com.quanerex.android.instore_ui_components.core.pickup

/**
 * Helper held by PickUpView.
 */
class PickUpViewCompanion {

    /**
     * Holds no members, so every instance is interchangeable.
     */
    companion object
}
