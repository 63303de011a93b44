package com.quanerex.android.nfcpayments.core.configuration.userflavor

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.configuration.base.Configuration
import com.quanerex.android.nfcpayments.core.configuration.base.ConfigurationData

/**
 * FlavorConfiguration is a data class that represents the "user_flavor" configuration.
 *
 * This class inherits from [Configuration].
 *
 * @property data The data specific to the user flavor. Can be null if no data is available.
 */
@Model
data class FlavorConfiguration(
   override val data: FlavorConfigurationData?
) : Configuration(
   type = "user_flavor"
) {

   /**
    * Retrieves the configuration data specific to the user flavor.
    *
    * @return An instance of [FlavorConfigurationData] or null if no data is available.
    */
}
