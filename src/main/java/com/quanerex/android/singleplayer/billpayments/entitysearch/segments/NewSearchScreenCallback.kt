/*
 * Receives the new-search screen response for SearchEntitiesSegmentsViewModel. On success the body
 * is posted to the ViewModel's newSearchScreenParams. On error the failure is logged and the
 * ViewModel is put into its error state with the response code.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.segments

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.singleplayer.billpayments.common.networking.ApiCallback
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse
import com.quanerex.android.singleplayer.billpayments.entitysearch.newsearch.dto.NewSearchScreen
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingInfo

import retrofit2.Call
import retrofit2.Response

class NewSearchScreenCallback(private val model: SearchEntitiesSegmentsViewModel,
                              trackingInfo: TrackingInfo?) :
    ApiCallback(trackingInfo) {

    override fun handleError(response: ErrorResponse) {
        Log.error(SearchEntitiesSegmentsViewModel.TAG)
        model.setViewStateAsError(response.code)
    }

    override fun handleSuccess(call: Call<*>, response: Response<*>) {
        // postValue lets this run off the main thread, and a null body is posted as null.
        model.newSearchScreenParams.postValue(response.body() as NewSearchScreen?)
    }
}
