/*
 * Declares an empty class whose only member is an empty companion object.
 */
package com.quanerex.android.loyalty_ui_components.components.levelBooster.header.view

class CoverItemCompanion {

    companion object
}
