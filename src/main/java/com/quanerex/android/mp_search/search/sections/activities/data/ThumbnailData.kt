/*
 * Holds a thumbnail's value, type and badge flag, each nullable and defaulting to null, as a
 * Serializable model.
 */
package com.quanerex.android.mp_search.search.sections.activities.data

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ThumbnailData(
  val value: String? = null,
  val type: String? = null,
  val showBadge: Boolean? = null,
) : Serializable {

  /**
   * Null fields print as the text "null", not as empty.
   */
  override fun toString(): String {
    return "ThumbnailData(value=$value, type=$type, showBadge=$showBadge)"
  }
}
