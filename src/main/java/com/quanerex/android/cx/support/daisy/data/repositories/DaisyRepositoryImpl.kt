package com.quanerex.android.cx.support.daisy.data.repositories

import com.quanerex.android.cx.support.daisy.core.Result2
import com.quanerex.android.cx.support.daisy.core.dto.RequestBody
import com.quanerex.android.cx.support.daisy.data.remote.DaisyService
import com.quanerex.android.cx.support.daisy.domain.repositories.DaisyRepository

/**
 * Implementation of the [DaisyRepository] contract backed by [DaisyService].
 */
internal class DaisyRepositoryImpl(private val daisyService: DaisyService) : DaisyRepository {

    /**
     * Success only for a 2xx response with a non-null body, so the !! below cannot throw.
     */
    override suspend fun getInfo(body: RequestBody): Result2 {
        return try {
            val result = daisyService.postProblem(body)
            if (result.isSuccessful && result.body() != null) {
                Result2.Success2(result.body()!!)
            } else {
                // Non-2xx responses and null bodies yield Result2.Loading2, and so does any
                // exception thrown by the call.
                Result2.Loading2
            }
        } catch (e: Exception) {
            Result2.Loading2
        }
    }
}
