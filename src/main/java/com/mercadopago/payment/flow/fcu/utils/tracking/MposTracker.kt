/*
 * Sends analytics tracks through MeliDataTracker using one shared, mutable path and event data.
 * Callers set path and event data, then call trackApp, trackEvent or trackView, which each hand a
 * fresh builder to withPointData; basePath is never reset.
 */
package com.mercadopago.payment.flow.fcu.utils.tracking

import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackBuilder

open class MposTracker {
  var path: String = ""
  var eventData: EventData? = null
    /**
     * Renaming the setter on the JVM avoids a signature clash with setEventData below.
     */
    @JvmName("assignEventData") set
  var basePath: String = BASE_PATH
  /**
   * With basePath "point_mpos" and path "scan", this gives "/point_mpos/scan", sent as
   * "/POINT_MPOS/SCAN".
   */
  val fullPath get() = "/$basePath/$path"

  fun setEventData(eventData: EventData?) {
    this.eventData = eventData
  }

  fun trackApp(data: TrafficData? = null) {
    val builder = MeliDataTracker.trackApp(null)
    builder.withPointData(data)
  }

  fun trackEvent(data: TrafficData? = null) {
    val builder = MeliDataTracker.trackEvent(null)
    builder.withPointData(data)
  }

  fun trackView(data: TrafficData? = null) {
    val builder = MeliDataTracker.trackView(null)
    builder.withPointData(data)
  }

  // Sends the track, then clears the path and event data for the next one.
  private fun TrackBuilder.withPointData(data: TrafficData? = null) {
    this.setPath(fullPath.uppercase())
    this.withData(eventData?.data)
    // Fragment data and UTM params are attached only when present.
    data?.fragmentData?.let { this.withFragmentData(it) }
    data?.utmParams?.let {
      this.withUtmMap(it)
    }
    this.send()
    // The label makes this assignment target the tracker's path rather than a member of the
    // builder receiver.
    this@MposTracker.path = ""
    eventData = null
  }

  companion object {
    private const val BASE_PATH: String = "point_mpos"
  }
}
