/*
 * Singleton FontSizeFormat whose size is the Int read from d.andes_title_font_size_xs.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.andesui.d

internal object FontSizeTitleXS : FontSizeFormat(d.andes_title_font_size_xs)
