/*
 * Holds a gateway, a configuration source and an update store together as plain properties, with
 * no behavior of its own.
 */
package com.quanerex.android.mpinappupdates.core.domain.policy

import com.quanerex.android.mpinappupdates.core.domain.AppUpdateGateway
import com.quanerex.android.mpinappupdates.core.domain.AppUpdateStore
import com.quanerex.android.mpinappupdates.core.domain.configuration.ConfigurationSource

class InAppUpdatesPolicy(
    val clock: AppUpdateGateway,
    val configRepository: ConfigurationSource,
    val userEvents: AppUpdateStore
)
