/*
 * Singleton that passes the Andes_Body_S style resource to TextFontStyleFormat as one text font
 * style.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.andesui.R

object TextFontStyleMedium : TextFontStyleFormat(R.style.Andes_Body_S)
