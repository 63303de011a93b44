/*
 * Turns a raw Retrofit response into a CardDataResult, parsing successful bodies with a shared
 * Gson instance.
 */
package com.quanerex.android.nfcpushprovisioning.flows.core.wrapper

import com.quanerex.android.nfcpushprovisioning.core.base.networking.repository.model.CardDataResult
import com.quanerex.android.nfcpushprovisioning.flows.core.wrapper.deserializer.GsonProvider
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response

internal class WrapperResponse {

    inline fun <reified T : Any> mapResponse(
        response: Response<ResponseBody>
    ): CardDataResult {
        return try {
            if (response.isSuccessful) {
                val gson = GsonProvider.gson
                // The function is inline so that reified T can supply the target class at each
                // call site.
                val data = gson.fromJson(response.body()?.charStream(), T::class.java)
                CardDataResult.Success(data)
            } else {
                // A non-2xx response becomes an HttpException, which keeps the response and its
                // code.
                CardDataResult.Error(HttpException(response))
            }
        } catch (e: Exception) {
            // Read and parse failures are returned as errors.
            CardDataResult.Error(e)
        }
    }
}
