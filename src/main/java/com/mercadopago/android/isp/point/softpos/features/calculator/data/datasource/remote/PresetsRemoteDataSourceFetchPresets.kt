/*
 * Fetches preset amounts from the remote service and maps them to domain models. A non-success
 * response, an IOException or an HttpException is logged at debug level and turns into an empty
 * list.
 */
package com.mercadopago.android.isp.point.softpos.features.calculator.data.datasource.remote

import com.quanerex.android.mpoc.datasource.repository.logger.LoggerRepositoryImpl
import com.mercadopago.android.isp.point.softpos.commons.domain.model.PresetAmount
import retrofit2.HttpException
import java.io.IOException

/**
 * Exceptions other than IOException and HttpException reach the caller, including any thrown while
 * mapping.
 */
internal suspend fun PresetsRemoteDataSource.fetchPresetsResult(): List<PresetAmount> {
    return try {
        val response = presetsService.getPresets()
        if (response.isSuccessful) {
            // A successful response with no body or null presets also yields an empty list.
            val presets = response.body()?.presets ?: emptyList()
            // Presets that cannot be mapped are skipped.
            presets.mapNotNull { dto -> toDomainModel(dto) }
        } else {
            // An endpoint error yields an empty list instead of throwing.
            (logger as LoggerRepositoryImpl).d(
                "PresetsRemoteDataSource -> endpoint error ${response.code()}, returning empty list",
            )
            // The status code, for example 404, goes only into the log.
            emptyList()
        }
    } catch (e: IOException) {
        (logger as LoggerRepositoryImpl).d(
            "PresetsRemoteDataSource -> network failure: ${e.message}, returning empty list",
        )
        emptyList()
    } catch (e: HttpException) {
        (logger as LoggerRepositoryImpl).d(
            "PresetsRemoteDataSource -> HTTP exception ${e.code()}: ${e.message}, returning empty list",
        )
        emptyList()
    }
}
