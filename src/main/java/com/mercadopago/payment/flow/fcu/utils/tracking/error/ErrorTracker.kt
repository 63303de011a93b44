/*
 * Prepares a friction track and returns itself, so a send call can be chained. For example,
 * trackFrictionView("timeout").trackView() sends a view to "/POINT_MPOS/FRICTION" with only
 * error_type in its data. The inherited send then clears the path and data again.
 */
package com.mercadopago.payment.flow.fcu.utils.tracking.error

import com.mercadopago.payment.flow.fcu.offlinedecline.data.model.OfflineDeclineDto
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker

open class ErrorTracker : MposTracker() {
  fun trackFrictionView(
    errorType: String,
    attributableTo: String? = null,
    errorCode: String? = null,
    errorMessage: String? = null,
    offlineError: OfflineDeclineDto? = null
  ): ErrorTracker {
    this.path = FRICTION_PATH
    // hashMapOf gives a mutable map, so EventData.set can still add keys afterwards.
    val data = hashMapOf<String, Any?>(ERROR_TYPE_KEY to errorType)
    // A null optional argument is left out entirely instead of being stored as a null value.
    attributableTo?.let { data[ATTRIBUTABLE_TO_KEY] = attributableTo }
    errorCode?.let { data[ERROR_CODE_KEY] = errorCode }
    errorMessage?.let { data[ERROR_MESSAGE_KEY] = errorMessage }
    offlineError?.let { data[OFFLINE_ERROR] = offlineError }
    this.eventData = EventData(data)
    return this
  }

  companion object {
    private const val FRICTION_PATH = "friction"
    private const val ERROR_TYPE_KEY = "error_type"
    private const val ATTRIBUTABLE_TO_KEY = "attributable_to"
    private const val ERROR_CODE_KEY = "error_code"
    private const val ERROR_MESSAGE_KEY = "error_message"
    private const val OFFLINE_ERROR = "offline_error"
  }
}
