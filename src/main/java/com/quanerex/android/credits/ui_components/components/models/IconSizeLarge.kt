/*
 * Singleton passing the dimen resource andes_thumbnail_icon_size_32 to IconSizeFormat.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.andesui.R

object IconSizeLarge : IconSizeFormat(R.dimen.andes_thumbnail_icon_size_32)
