/*
 * Creates one feedback screen repository on first access, backed by the remote data source module.
 */
package com.quanerex.android.congrats.di.modules

import com.quanerex.android.congrats.data.feedbackscreen.FeedbackScreenRepository

/**
 * Module for repositories instantiation.
 */
class RepositoryModule(val remoteDataSourceModule: RemoteDataSourceModule) {
    val feedbackScreenRepository by lazy { FeedbackScreenRepository(remoteDataSourceModule.feedbackScreenRemoteDataSource) }
}
