/*
 * Sealed base carrying an Int size; subclasses must share its package and module, so a when over
 * them can be exhaustive.
 */
package com.quanerex.android.credits.ui_components.components.models

sealed class FontSizeFormat(val size: Int)
