/*
 * Serializable thumbnail sizes; the component renders a missing size as LARGE.
 */
package com.quanerex.android.fuji.sdui.components.thumbnail.meliplus

import kotlinx.serialization.Serializable

@Serializable
internal enum class ThumbnailMeliPlusSize {
  LARGE, X_LARGE, HUGE, X_HUGE, MEGA
}
