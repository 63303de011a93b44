package com.quanerex.android.user_blocker.data.sources

import com.quanerex.android.user_blocker.data.errors.InvalidRequestBodyException
import com.quanerex.android.user_blocker.data.services.UserBlockerService
import com.quanerex.android.user_blocker.dtos.responses.ShieldResponse
import retrofit2.HttpException

/**
 * This class is used to make operations with the user blocker's remote endpoints.
 *
 */
class UserBlockerRemoteDataSource(val userBlockerService: UserBlockerService) {

    /**
     * This is used to get the blocking screen action info and redirect it to said screen.
     *
     * @param id the blocking screen id.
     * @param type the blocking screen type.
     * @return the [ShieldResponse] of the call.
     */
    suspend fun getShield(id: String?, type: String?): ShieldResponse {
        val response = userBlockerService.getShield(id, type)
        // Any non-2xx status throws HttpException, which keeps the response for the caller.
        if (!response.isSuccessful) throw HttpException(response)
        // A successful call with an empty body throws instead. Otherwise casuistry takes the
        // "x-casuistry" header, which is null when the header is missing.
        return response.body()?.copy(
            casuistry = response.headers().get("x-casuistry")
        ) ?: throw InvalidRequestBodyException()
    }

    /**
     * A static companion object of the class [UserBlockerRemoteDataSource].
     *
     */
    companion object RemoteDataSourceCompanion
}
