package com.quanerex.android.cash_rails.commons.di

import android.app.Application
import android.content.SharedPreferences
import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper

/**
 * Shared dependencies of the cash features' data layers. The track mapper is one instance for all
 * callers; the preferences are opened on first use.
 */
internal object CommonsDependencies {

    val trackMapper: TrackMapper by lazy { TrackMapperProvider() }

    val sharedPreferences: Lazy<SharedPreferences> = lazy { SharedPreferencesProvider() }

    fun trackMapper(): TrackMapper = trackMapper

    fun provideTrackMapper(): TrackMapper = trackMapper

    /**
     * Keeps the application for the providers that need a context. Only the first call counts.
     */
    fun init(application: Application) {
        ApplicationHolder.initialize(application)
    }
}
