/*
 * Runs a Retrofit call on the IO dispatcher and turns its outcome into a NetworkResult2. A 2xx
 * response with a body becomes Success2. A 2xx response with no body, a non-2xx response, or any
 * caught Exception becomes Failure, wrapping a TraceableError with a generic error code.
 */
package com.quanerex.android.da_management.network

import com.quanerex.android.da_management.commons.error.DaManagementErrorCodes
import com.quanerex.android.da_management.commons.error.TraceableError
import com.quanerex.android.da_management.network.NetworkResult2.Failure
import com.quanerex.android.da_management.network.NetworkResult2.Success2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response

suspend fun makeSafeRequest(request: suspend () -> Response<Any>): NetworkResult2 = withContext(Dispatchers.IO){
     try {
         val response = request()
         if (response.isSuccessful) {
             // A successful status is not enough: an empty body (for example a 204) is reported as
             // a failure, the same way as an HTTP error.
             if(response.body() != null ){
                 Success2(response.body()!!)
             } else {
                 val ex = HttpException(response)
                 Failure(TraceableError(ex, response, DaManagementErrorCodes.ErrorFactory.toGenericError(DaManagementErrorCodes,ex).errorCode))
             }
         } else {
             val ex = HttpException(response)
             Failure(TraceableError(ex, response, DaManagementErrorCodes.ErrorFactory.toGenericError(DaManagementErrorCodes,ex).errorCode))
         }
     }catch (ex: Exception) {
         // No response exists here, so null takes its place.
         Failure(TraceableError(ex, null, DaManagementErrorCodes.ErrorFactory.toGenericError(DaManagementErrorCodes,ex).errorCode))
     }
}
