/*
 * Implements RatingRemoteDataSource by delegating to RatingExperienceApi and turning response
 * status strings into ApiErrorException; the two calls check status in opposite ways, so their
 * failure rules differ.
 */
package com.quanerex.android.cash_rails.rating.data.remote

import com.quanerex.android.cash_rails.core.exception.ApiErrorException
import com.quanerex.android.cash_rails.rating.data.remote.api.RatingExperienceApi
import com.quanerex.android.cash_rails.rating.data.remote.model.FormBodyApiModel
import com.quanerex.android.cash_rails.rating.data.remote.model.RatingFormResponseApiModel
import com.quanerex.android.cash_rails.rating.data.source.RatingRemoteDataSource

class RatingExperienceRemoteDataSourceImpl(
    private val api: RatingExperienceApi
) : RatingRemoteDataSource {

    /**
     * Returns the response only when its status is exactly "success"; any other status throws
     * ApiErrorException with "error".
     */
    override suspend fun getRatingForm(
        flowId: String,
        activityId: String?,
        ratingId: String?,
        placeName: String?
    ): RatingFormResponseApiModel =
        api.getRatingForm(flowId, activityId, ratingId, placeName).takeIf { response ->
            response.status == STATUS_SUCCESS
        } ?: throw ApiErrorException(STATUS_ERROR)

    override suspend fun sendRatingForm(formBody: FormBodyApiModel) {
        // Throws only on an exact "error" status; any other status counts as success and the
        // response is discarded.
        api.postRatingForm(formBody).takeIf { it.status == STATUS_ERROR }?.run {
            throw ApiErrorException(STATUS_ERROR)
        }
    }

    private companion object {
        const val STATUS_SUCCESS = "success"
        const val STATUS_ERROR = "error"
    }

}
