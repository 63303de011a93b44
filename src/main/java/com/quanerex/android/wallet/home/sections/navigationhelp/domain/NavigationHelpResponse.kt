/*
 * Serializable section payload made of navigation-help items, their container style and event
 * data. It acts both as home content and as a tracking payload built from that event data.
 */
package com.quanerex.android.wallet.home.sections.navigationhelp.domain

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.tracking.TrackType2
import com.quanerex.android.wallet.home.api.tracking.TrackingPayload

@Model
data class NavigationHelpResponse(
  val items: List<NavigationHelpItem>?,
  val containerStyle: NavigationHelpContainerStyle?,
  val eventData: Map<String, Any?>?
) : HomeContent, TrackingPayload {

  /**
   * Reports no tracks.
   */
  override fun getTracks(): List<TrackType2>? = null

  /**
   * Returns a new mutable copy of eventData, so callers can change it without touching this
   * object; a null eventData gives null.
   */
  override fun getData(): Map<String, Any?>? = eventData?.toMutableMap()

  /**
   * A fresh empty map on each call, so no experiments are reported.
   */
  override fun getExperiments(): Map<*, *> = HashMap<String, String>()

  companion object {
        const val VERSION = 1
    }
}
