/*
 * Wraps the offline payment screen as configuration data, passing "offline_config" to its
 * ConfigurationData parent.
 */
package com.quanerex.android.nfcpayments.core.configuration.offlineconfig.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.configuration.base.ConfigurationData

@Model
class OfflineData(val offlineScreen: OfflinePaymentScreen) : ConfigurationData("offline_config")
