/*
 * Supplies a fixed in-app updates configuration built from the constant 5760, with nothing read at
 * runtime.
 */
package com.quanerex.android.mpinappupdates.infrastructure.configuration

import com.quanerex.android.mpinappupdates.core.domain.configuration.ConfigurationSource
import com.quanerex.android.mpinappupdates.core.domain.configuration.VersionConfiguration

class InAppUpdatesConfiguration : ConfigurationSource {

    companion object

    val settings = VersionConfiguration(5760)
}
