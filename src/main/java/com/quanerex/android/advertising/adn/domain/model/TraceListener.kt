/*
 * Callbacks to start and finish a trace for an AdnComponentData and to open a named child span.
 * The interface extends Serializable.
 */
package com.quanerex.android.advertising.adn.domain.model

import com.quanerex.android.advertising.adn.domain.model.init.AdnComponentData
import com.quanerex.android.app_monitoring.core.services.tracer.AMSpan
import java.io.Serializable

interface TraceListener : Serializable {
    fun startTrace(adnComponentData: AdnComponentData)
    fun finishTrace(adnComponentData: AdnComponentData)
    fun addChildTrace(name: String, adnComponentData: AdnComponentData?) : AMSpan?
}
