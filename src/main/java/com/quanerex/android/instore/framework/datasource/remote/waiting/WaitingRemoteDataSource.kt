/*
 * Declares a remote data source that exposes its injected RetryApi as a public property and serves
 * as a WaitingRepository implementation.
 */
package com.quanerex.android.instore.framework.datasource.remote.waiting

import com.quanerex.android.instore.data.repository.waiting.WaitingRepository
import com.quanerex.android.instore.framework.datasource.api.RetryApi

class WaitingRemoteDataSource(val onWaitingApi: RetryApi) : WaitingRepository
