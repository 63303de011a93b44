/*
 * Light font style, backed by the same Andes_Body_S style as Medium and Regular.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.andesui.k

object TextFontStyleLight : TextFontStyleFormat(k.Andes_Body_S)
