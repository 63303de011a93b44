/*
 * Provides one shared parceler object for AndesThumbnailState by passing that enum's class to
 * EnumParceler.
 */
package com.quanerex.android.ccapsdui.model.thumbnail.parceler

import com.quanerex.android.andesui.thumbnail.state.AndesThumbnailState
import com.quanerex.android.ccapsdui.common.EnumParceler

object AndesThumbnailStateParceler : EnumParceler<AndesThumbnailState>(AndesThumbnailState::class.java)
