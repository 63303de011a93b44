/*
 * Sealed root of the icon size formats; subclasses in this package and module each fix one Int
 * size.
 */
package com.quanerex.android.credits.ui_components.components.models

sealed class IconSizeFormat(val size: Int)
