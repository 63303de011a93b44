/*
 * Implements NoResultsScreenRepository, declaring nothing beyond the UiStorageEntry it keeps
 * privately.
 */
package com.quanerex.android.mp_search.search.uistorage.noresultsscreen.domain

import com.quanerex.android.mp_search.search.uistorage.UiStorageEntry

class NoResultsScreenRepositoryImpl(private val uiStorageRepository: UiStorageEntry) : NoResultsScreenRepository
