/*
 * Reads and writes a single cached geolocation through a storage transaction, and reports every
 * outcome as a Result inside a cold Flow. Both methods open a transaction with the same
 * LocalStorageKeys propertyId and teamId, so a value saved by saveLocation is what
 * getCachedLocation reads back. Each failure is wrapped in a TCOLocationSuggestionError, passed to
 * the CacheErrorLogger, and then emitted as a failure. The work runs again on every collection,
 * and nothing is cached in memory.
 */
package com.quanerex.android.transfer_components.suggestion.geoloc.data.local

import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.location.core.model.Geolocation
import com.quanerex.android.transfer_components.suggestion.geoloc.TCOLocationSuggestionError
import com.quanerex.android.transfer_components.suggestion.geoloc.data.CacheErrorLogger
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class TCOLocationSuggestionLocalStorage(
    storageProvider: StorageProvider,
    private val observability: CacheErrorLogger,
) {

    /**
     * A collection normally emits one Result. Errors from the transaction or from decoding are
     * emitted as failures, and the trailing catch turns any exception thrown inside the flow block
     * into a logged CacheRetrieveError failure.
     */
    fun getCachedLocation(): Flow<Result<TCOLocationSuggestionGeolocationDto>> =
        flow {
            val result = StorageProvider.getTransaction(
                propertyId = LocalStorageKeys.propertyId,
                teamId = LocalStorageKeys.teamId,
            )

            // Result.onSuccess and onFailure are inline, so emit can be called from inside their
            // lambdas. Only one of each pair runs.
            result.onSuccess { storeValue ->
                val keyStore =
                    storeValue.getValue<TCOLocationSuggestionGeolocationDto>()

                keyStore.onSuccess { storeData ->
                    if (storeData != null) {
                        emit(Result.success(storeData))
                    } else {
                        TCOLocationSuggestionError.CacheRetrieveError(
                            throwable = NullPointerException("Data is null")
                        ).also { error ->
                            observability.logCacheRetrieveError(error)
                            emit(Result.failure(error))
                        }
                    }
                }

                keyStore.onFailure { error ->
                    TCOLocationSuggestionError.CacheRetrieveError(error).also { error ->
                        observability.logCacheRetrieveError(error)
                        emit(Result.failure(error))
                    }
                }
            }

            result.onFailure { error ->
                TCOLocationSuggestionError.CacheRetrieveError(error).also { error ->
                    observability.logCacheRetrieveError(error)
                    emit(Result.failure(error))
                }
            }
        }.catch { error ->
            TCOLocationSuggestionError.CacheRetrieveError(error).also { error ->
                observability.logCacheRetrieveError(error)
                emit(Result.failure(error))
            }
        }

    /**
     * Emits success with Unit once the DTO is written. Transaction, write and thrown errors become
     * logged CacheSaveError failures.
     */
    fun saveLocation(geolocation: Geolocation): Flow<Result<Unit>> =
        flow {
            // Date() is taken when the flow is collected, not when saveLocation is called. A flow
            // built now and collected later stores the later time.
            val dto = TCOLocationSuggestionGeolocationDto(
                latitude = geolocation.latitude,
                longitude = geolocation.longitude,
                timestampMillis = Date(),
            )

            val result = StorageProvider.getTransaction(
                propertyId = LocalStorageKeys.propertyId,
                teamId = LocalStorageKeys.teamId,
            )

            result.onSuccess {
                val keyStore = it.saveValue(dto)

                keyStore.onSuccess {
                    emit(Result.success(Unit))
                }

                keyStore.onFailure { error ->
                    TCOLocationSuggestionError.CacheSaveError(error).also { error ->
                        observability.logCacheSaveError(error)
                        emit(Result.failure(error))
                    }
                }
            }

            result.onFailure { error ->
                TCOLocationSuggestionError.CacheSaveError(error).also { error ->
                    observability.logCacheSaveError(error)
                    emit(Result.failure(error))
                }
            }
        }.catch { error ->
            TCOLocationSuggestionError.CacheSaveError(error).also { error ->
                observability.logCacheSaveError(error)
                emit(Result.failure(error))
            }
        }
}
