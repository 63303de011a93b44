/*
 * Sealed, so subclasses must sit in this package and module; each one supplies a style resource
 * id.
 */
package com.quanerex.android.credits.ui_components.components.models

import androidx.annotation.StyleRes

sealed class TextFontStyleFormat(@StyleRes val styleRes: Int)
