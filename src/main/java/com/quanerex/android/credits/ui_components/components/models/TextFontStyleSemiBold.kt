/*
 * SemiBold font style, the one here that uses Andes_Title_XS instead of Andes_Body_S.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.andesui.k

object TextFontStyleSemiBold : TextFontStyleFormat(k.Andes_Title_XS)
