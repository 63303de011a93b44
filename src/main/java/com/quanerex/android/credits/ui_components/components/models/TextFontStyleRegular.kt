/*
 * Regular font style, backed by the same Andes_Body_S style as Light and Medium.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.andesui.k

object TextFontStyleRegular : TextFontStyleFormat(k.Andes_Body_S)
