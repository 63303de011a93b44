/*
 * Singleton that passes the Andes_Title_XS style resource to TextFontStyleFormat as one text font
 * style.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.andesui.R

object TextFontStyleSemiBold : TextFontStyleFormat(R.style.Andes_Title_XS)
