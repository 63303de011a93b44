/*
 * Loads a shortcut group from one of three data sources, chosen by whether the site resolver
 * returns a site id, and exposes it as a flow of mapped shortcuts. Each Retrofit response passes
 * through getBody, which turns a failed or bodiless response into ShortcutBackendErrorException,
 * and then through ShortcutMapper. Each load is wrapped in LoadCounter calls keyed by CLASS_NAME
 * and an operation label: acquire first, then release on success or releaseWithError when an
 * exception ends it.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.repository

import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.datasource.ShortcutsDataSource
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.mapper.ShortcutMapper
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.model.ShortcutGroupResponse
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.LoadCounter
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.ShortcutBackendErrorException
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.SiteResolver
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.Response

/**
 * Covers the catch of Exception in fetchLocal and fetchRemote, which record the error and rethrow.
 */
@Suppress("TooGenericExceptionCaught")
class ShortcutRepositoryImpl(
    private val localDataSource: ShortcutsDataSource,
    private val remoteDataSource: ShortcutsDataSource,
    private val fallbackDataSource: ShortcutsDataSource,
    private val shortcutMapper: ShortcutMapper,
    private val siteProvider: SiteResolver,
) : ShortcutRepository {

    /**
     * The flow is cold, so the site check and the fetch run again on every collection.
     */
    override fun getShortcuts() = flow {
        val response = if (siteProvider.getSiteId() != null) {
            fetchLocal()
        } else {
            fetchRemote()
        }
        emit(response)
    }
        .onStart {
            // onStart runs before the flow block, so this acquire always comes before the
            // per-source acquire in fetchLocal or fetchRemote.
            LoadCounter.acquire(
                CLASS_NAME,
                "getShortcuts"
            )
        }
        .getBody()
        .map {
            shortcutMapper.map(it)
        }.onCompletion { cause ->
            if (cause == null) {
                // cause is null only on normal completion; an error from a data source, getBody or
                // the mapper still reaches the collector after releaseWithError.
                LoadCounter.release(
                    CLASS_NAME,
                    "getShortcuts"
                )
            } else {
                LoadCounter.releaseWithError(
                    CLASS_NAME,
                    "getShortcuts"
                )
            }
        }

    /**
     * Gets the shortcuts without the user being logged in.
     * The response is loaded from the localDataSource when a site is available and from the
     * fallbackDataSource otherwise.
     */
    suspend fun getUnloggedShortcuts() = run {
        // Unlike getShortcuts, the acquire and the data-source call run when this suspend function
        // is called, not when the returned flow is collected.
        LoadCounter.acquire(
            CLASS_NAME,
            "getUnloggedShortcuts"
        )

        // Without a site id this reads fallbackDataSource, not remoteDataSource.
        val dataSource = if (siteProvider.getSiteId() != null) {
            localDataSource
        } else {
            fallbackDataSource
        }
        val response = dataSource.getShortcuts()
        flowOf(response)
            .onStart { }
            .getBody()
            .map { body ->
                shortcutMapper.map(body)
            }.onCompletion { cause ->
                if (cause == null) {
                    // This release runs only after the returned flow is collected and completes.
                    LoadCounter.release(
                        CLASS_NAME,
                        "getUnloggedShortcuts"
                    )
                } else {
                    LoadCounter.releaseWithError(
                        CLASS_NAME,
                        "getUnloggedShortcuts"
                    )
                }
            }
    }

    /**
     * Validates the HTTP response and extracts its body.
     *
     * @throws ShortcutBackendErrorException if the response is not successful or its body is null.
     */
    private fun Flow<Response<ShortcutGroupResponse>>.getBody() = map {
        // For example, a 500 response with no error body produces a message ending in "Body: No
        // error body".
        if (!it.isSuccessful) {
            throw ShortcutBackendErrorException(
                String.format(
                    "Shortcuts response is not successful. Code: %s, Message: %s, Body: %s",
                    it.code(),
                    it.message(),
                    it.errorBody()?.string() ?: "No error body",
                )
            )
        }
        // A successful response with a null body, such as a 204, also fails here instead of
        // emitting null.
        it.body() ?: throw ShortcutBackendErrorException("Shortcuts response body is null")
    }

    private suspend fun fetchLocal(): Response<ShortcutGroupResponse> {
        LoadCounter.acquire(CLASS_NAME, "localDataSource")
        return try {
            val result = localDataSource.getShortcuts()
            LoadCounter.release(CLASS_NAME, "localDataSource")
            result

        } catch (e: Exception) {
            // Rethrowing lets the outer onCompletion see the same failure, so it also reports an
            // error.
            LoadCounter.releaseWithError(CLASS_NAME, "localDataSource")
            throw e
        }
    }

    private suspend fun fetchRemote(): Response<ShortcutGroupResponse> {
        LoadCounter.acquire(CLASS_NAME, "remoteDataSource")
        return try {
            val result = remoteDataSource.getShortcuts()
            LoadCounter.release(CLASS_NAME, "remoteDataSource")
            result

        } catch (e: Exception) {
            LoadCounter.releaseWithError(CLASS_NAME, "remoteDataSource")
            throw e
        }
    }

    private companion object {
        /**
         * This literal tag is passed to every LoadCounter call.
         */
        private const val CLASS_NAME = "ShortcutRepositoryImpl"
    }
}
