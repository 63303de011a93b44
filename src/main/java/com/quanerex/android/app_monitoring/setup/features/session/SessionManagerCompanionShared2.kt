/*
 * A singleton factory function; each invocation builds a SessionTimer from the
 * SessionFeatureEnabler object.
 */
package com.quanerex.android.app_monitoring.setup.features.session

import com.quanerex.android.app_monitoring.setup.infra.featureEnabler.SessionFeatureEnabler

internal object SessionManagerCompanionShared2 : () -> SessionTimer {

    override fun invoke(): SessionTimer = SessionTimer(
        SessionFeatureEnabler
    )
}
