/*
 * Maps hyphenated text of any case to an enum constant, e.g. "due-soon" gives DUE_SOON.
 */
package com.quanerex.android.credits.ui_components.components.utils

inline fun <reified T : Enum<T>> enumFromString(value: String): T {
    return enumValueOf(value.replace("-", "_").uppercase())
}
