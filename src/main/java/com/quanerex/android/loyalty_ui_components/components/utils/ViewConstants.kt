/*
 * Declares a class whose only member is an empty companion object.
 */
package com.quanerex.android.loyalty_ui_components.components.utils

class ViewConstants {
    companion object
}
