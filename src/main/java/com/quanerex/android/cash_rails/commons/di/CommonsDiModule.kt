package com.quanerex.android.cash_rails.commons.di

import com.quanerex.android.cash_rails.commons.presentation.mapper.SnackbarMapper
import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper
import com.quanerex.android.cash_rails.commons.utils.CommonsUtils
import com.quanerex.android.local.storage.simpleKVS.SimpleKVS
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * The shared cash-rails dependencies as the feature modules' providers read them: the clock, the
 * cash-rails key-value store, coroutine dispatchers and scopes, and the common presentation and
 * tracking mappers. Built from CommonsModule and the providers of this package.
 */
object CommonsDiModule {

    /** The clock the time-based use cases read. */
    val timeProvider: CommonsUtils
        get() = CommonsModule.commonsUtils.value

    /** The cash-rails store (team id from CommonsModule), built on first use. */
    val simpleKeyValueStore: SimpleKVS
        get() = CommonsModule.simpleKVS.value

    /** One scope shared by the cash features' background work; a failed child does not cancel it. */
    val scope: CoroutineScope by lazy { createScope() }

    /** Mapper from snackbar domain models to the snackbar shown. */
    val presentationMapper: SnackbarMapper
        get() = SnackbarMapper

    /** A new scope on the IO dispatcher; a failed child does not cancel it. */
    fun createScope(): CoroutineScope = CoroutineScope(SupervisorJob() + provideDispatcher())

    /** Dispatcher for blocking work (IO). */
    fun provideDispatcher(): CoroutineDispatcher = IoCoroutineDispatcherProvider()

    /** Dispatcher for blocking work (IO). */
    fun coroutineDispatcher(): CoroutineDispatcher = IoCoroutineDispatcherProvider()

    /** Dispatcher for CPU work (Default). */
    fun defaultCoroutineDispatcher(): CoroutineDispatcher = DefaultCoroutineDispatcherProvider()

    /** A new tracking attributes mapper. */
    fun trackAttrsMapper(): TrackAttrsMapper = TrackAttrsMapperProvider()
}
