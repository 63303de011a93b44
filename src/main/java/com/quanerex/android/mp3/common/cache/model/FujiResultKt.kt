/*
 * Extension helpers that unwrap or transform a FujiResult while keeping its Fetched, Cached or
 * Failure case. map reports transform errors to AppMonitoring, and mapToScreenState turns a result
 * into a FujiViewState for a screen.
 */
@file:JvmName("FujiResultKt")

package com.quanerex.android.mp3.common.cache.model

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.mp3.components.view.FujiViewState

/**
 * Fetched and Cached both yield their value, cast unchecked to T, and Failure yields null, so a
 * null return cannot tell a failure from a null value.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> FujiResult<T>.getOrNull(): T? =
    when (this) {
        is FujiResult.Fetched -> this.value as T?
        is FujiResult.Cached -> this.value as T?
        is FujiResult.Failure -> null
    }

@Suppress("UNCHECKED_CAST")
internal inline fun <R, T> FujiResult<T>.map(transform: (T) -> R): FujiResult<R>? =
    when (this) {
        is FujiResult.Fetched -> {
            try {
                FujiResult.Fetched(transform(value as T))
            } catch (e: Exception) {
                AppMonitoring.errorTracking.addCustomError(
                    TrackableException(
                        "Error while trying to map a Fetched result for ${this.value?.javaClass?.kotlin?.simpleName}", e
                    )
                )
                // A failed transform of fetched data becomes a Failure carrying the exception,
                // while the Cached branch below returns null for the whole result instead.
                FujiResult.Failure(e)
            }
        }
        is FujiResult.Cached -> {
            try {
                FujiResult.Cached(transform(value as T))
            } catch (e: Exception) {
                AppMonitoring.errorTracking.addCustomError(
                    TrackableException(
                        "Error while trying to map a Cache result for ${this.value?.javaClass?.kotlin?.simpleName}", e
                    )
                )
                // A cached value that cannot be mapped is discarded
                null
            }
        }
        is FujiResult.Failure -> FujiResult.Failure(value)
    }

/**
 * Fetched maps to Ready and Cached maps to Pending. If the transform throws on cached data, the
 * screen falls back to Loading, but an exception on fetched data is not caught here.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T, STATE> FujiResult<T>.mapToScreenState(errorData: FujiViewState.Error.Data, transform: (value: T) -> STATE): FujiViewState<STATE> =
    when (this) {
        is FujiResult.Fetched -> FujiViewState.Ready(transform(value as T))
        is FujiResult.Cached -> {
            try {
                FujiViewState.Pending(transform(value as T))
            } catch (ex: Throwable) {
                FujiViewState.Loading()
            }
        }
        is FujiResult.Failure -> FujiViewState.Error(value, errorData)
    }
