/*
 * Holds a SearchDataContract as trackingConfigurationsLocalDataSource, exposed under the
 * TrackingDataSource type.
 */
package com.quanerex.android.mp_search.search.tracking.data

import com.quanerex.android.mp_search.search.commons.data.SearchDataContract

class TrackingRepositoryImpl(val trackingConfigurationsLocalDataSource: SearchDataContract) : TrackingDataSource {

}
