/*
 * Relays Retrofit outcomes for one API call type to the owning actions' presenter. Transport
 * failures go to onApiFailure, and a 423 answer to a validation submission counts as completion.
 * Every other response, successful or not, passes its body, code and error body to onResponse.
 */
package com.quanerex.android.liveness_detection.liveness.compose

import com.quanerex.android.liveness_detection.liveness.enums.ApiCall
import com.quanerex.android.liveness_detection.liveness.models.APIResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class LivenessApiCallback(
    private val apiCall: ApiCall,
    private val owner: AndesXComponentActions
) : Callback<APIResult> {

    override fun onFailure(call: Call<APIResult>, t: Throwable) {
        owner.presenter.onApiFailure(t, apiCall)
    }

    override fun onResponse(call: Call<APIResult>, response: Response<APIResult>) {
        if (apiCall == ApiCall.LIVENESS_VALIDATION_CONTENT && response.code() == 423) {
            owner.presenter.onComplete()
        } else {
            owner.presenter.onResponse(response.body(),
                apiCall,
                response.code(),
                response.errorBody()
            )
        }
    }
}
