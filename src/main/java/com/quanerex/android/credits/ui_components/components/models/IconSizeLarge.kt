/*
 * Singleton IconSizeFormat whose size is d.andes_thumbnail_icon_size_32, shared by every user of
 * it.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.andesui.d

object IconSizeLarge : IconSizeFormat(d.andes_thumbnail_icon_size_32)
