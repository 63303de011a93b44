/*
 * Holds the nullable map that AnalyticsTracker sends with a hit; it starts empty.
 */
package com.mercadopago.android.isp.point.mpoc.commons.model.analytics

data class EventData(var data: Map<String, Any?>? = HashMap())
