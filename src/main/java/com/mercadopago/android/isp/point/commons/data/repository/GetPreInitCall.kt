/*
 * Posts a pre-init request built from the initiative list and turns the outcome into a Kotlin
 * Result instead of handing back the raw response.
 */
package com.mercadopago.android.isp.point.commons.data.repository

import com.mercadopago.android.isp.point.commons.data.model.preinit.PreInitRequest
import com.mercadopago.android.isp.point.commons.data.model.preinit.PreInitResponse
import java.io.IOException
import retrofit2.HttpException

internal class GetPreInitCall(
    private val repository: PreInitRepositoryImpl,
    private val initiatives: List<String>
) {
    suspend operator fun invoke(): Result<PreInitResponse> = try {
        val response = repository.preInitService.postPreInit(
            preInitBody = PreInitRequest(
                initiativesInput = initiatives
            )
        )
        val body = response.body()
        // A success status with a null body also becomes a failure, so a success Result always
        // holds a body.
        if (response.isSuccessful && body != null) {
            Result.success(body)
        } else {
            Result.failure(Exception("Error getting pre-init data: " + response.code()))
        }
    } catch (e: HttpException) {
        Result.failure(e)
    } catch (e: IOException) {
        Result.failure(e)
    }
}
