/*
 * Provides one shared parceler object for AndesThumbnailSize by passing that enum's class to
 * EnumParceler.
 */
package com.quanerex.android.ccapsdui.model.thumbnail.parceler

import com.quanerex.android.andesui.thumbnail.size.AndesThumbnailSize
import com.quanerex.android.ccapsdui.common.EnumParceler

object AndesThumbnailSizeParceler : EnumParceler<AndesThumbnailSize>(AndesThumbnailSize::class.java)
