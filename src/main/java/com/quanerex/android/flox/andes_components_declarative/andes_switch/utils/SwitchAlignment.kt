/*
 * Names the two sides a switch label can be placed on.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_switch.utils

internal enum class SwitchAlignment {
    LEFT,
    RIGHT
}
