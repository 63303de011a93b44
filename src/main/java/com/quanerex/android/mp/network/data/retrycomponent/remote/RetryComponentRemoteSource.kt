/*
 * Holds the endpoint base storage, exposed as a plain Java field.
 */
package com.quanerex.android.mp.network.data.retrycomponent.remote

import com.quanerex.android.mp.network.data.storage.EndpointBaseStorage

class RetryComponentRemoteSource(@JvmField val endpointBaseStorage: EndpointBaseStorage)
