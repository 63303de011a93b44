/*
 * Singleton passing the dimen resource andes_thumbnail_size_40 to IconSizeFormat.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.andesui.R

object IconSizeXLarge : IconSizeFormat(R.dimen.andes_thumbnail_size_40)
