/*
 * Forwards session id requests to the AppMonitoring sensors; the no-argument overload passes
 * false, so it never asks for a new session.
 */
package com.quanerex.android.melidata.session

import com.quanerex.android.app_monitoring.core.AppMonitoring

internal class AppMonitoringSessionManagerImp : SessionManagerService {
    override fun gerSessionId(generateSession: Boolean) = AppMonitoring.sensors.getSessionId(generateSession)

    override fun getSessionId() = AppMonitoring.sensors.getSessionId(false)
}
