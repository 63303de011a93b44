/*
 * Singleton FontSizeFormat passing the andesui dimension resource andes_body_font_size_l to its
 * constructor.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.andesui.R

internal object FontSizeBodyL : FontSizeFormat(R.dimen.andes_body_font_size_l)
