/*
 * Declares a class whose constructor takes client, service, timeout and flag arguments but stores
 * none as properties.
 */
package com.quanerex.android.singleplayer.billpayments.common.networking

import com.quanerex.android.restclient.RestClient
import java.util.concurrent.TimeUnit

class ServiceClientConfig(
    builder: RestClient.RestClientBuilder,
    serviceClass: Class<*>,
    timeout: Long,
    timeUnit: TimeUnit?,
    pagroClient: Boolean
)
