package com.mercadopago.payment.flow.fcu.utils.tracking

/**
 * Which tracker a path is built for: TrackerHelper gives ANALYTICS paths a trailing slash and
 * MELIDATA paths none.
 */
enum class TrackerType {
  ANALYTICS,
  MELIDATA
}
