/*
 * Implements LoadingScreenRepository, declaring nothing beyond the UiStorageEntry it keeps
 * privately.
 */
package com.quanerex.android.mp_search.search.uistorage.loadingscreen.domain

import com.quanerex.android.mp_search.search.uistorage.UiStorageEntry

class LoadingScreenRepositoryImpl(private val uiStorageRepository: UiStorageEntry) : LoadingScreenRepository
