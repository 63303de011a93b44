/*
 * Singleton FontSizeFormat passing the andesui dimension resource andes_title_font_size_xs to its
 * constructor.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.andesui.R

internal object FontSizeTitleXS : FontSizeFormat(R.dimen.andes_title_font_size_xs)
