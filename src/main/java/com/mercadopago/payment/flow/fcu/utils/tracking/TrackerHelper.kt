/*
 * Sends view or event tracks in one step. The path is the section name and the suffix joined by a
 * slash and uppercased. The data map is converted through JsonUtils before it is sent. trackEvent
 * and trackView forward to track with the matching TrackType.
 */
package com.mercadopago.payment.flow.fcu.utils.tracking

import android.content.Context
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackType
import com.mercadopago.payment.flow.fcu.utils.JsonUtils

object TrackerHelper {

  fun track(type: TrackType, sectionName: String, suffixPath: String, trackData: HashMap<String, Any?>? = HashMap()) {
    // Track types other than VIEW and EVENT fall into the empty branch and send nothing.
    when (type) {
      TrackType.VIEW -> MeliDataTracker.trackView(buildPath(TrackerType.MELIDATA, sectionName, suffixPath)).withData(
        JsonUtils.convertObjectToMap(trackData)
      ).send()
      TrackType.EVENT -> MeliDataTracker.trackEvent(buildPath(TrackerType.MELIDATA, sectionName, suffixPath)).withData(
        JsonUtils.convertObjectToMap(trackData)
      ).send()
      else -> {}
    }
  }

  /**
   * For section "checkout" and suffix "card", MELIDATA gives "CHECKOUT/CARD" and ANALYTICS gives
   * "CHECKOUT/CARD/" with a trailing slash.
   */
  private fun buildPath(type: TrackerType, sectionName: String, suffixPath: String): String {
    return when (type) {
      TrackerType.ANALYTICS -> "%s/%s/".format(sectionName, suffixPath).uppercase()
      TrackerType.MELIDATA -> "%s/%s".format(sectionName, suffixPath).uppercase()
    }
  }

  fun trackEvent(basePath: String, subPath: String, context: Context, trackData: HashMap<String, Any?>? = HashMap()) {
   track(TrackType.EVENT, basePath, subPath, trackData)
  }

  fun trackView(basePath: String, subPath: String, context: Context, trackData: HashMap<String, Any?>? = HashMap()) {
    track(TrackType.VIEW, basePath, subPath, trackData)
  }
}
