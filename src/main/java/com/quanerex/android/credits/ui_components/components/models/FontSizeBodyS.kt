/*
 * Singleton FontSizeFormat whose size is the Int read from d.andes_body_font_size_s.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.andesui.d

internal object FontSizeBodyS : FontSizeFormat(d.andes_body_font_size_s)
