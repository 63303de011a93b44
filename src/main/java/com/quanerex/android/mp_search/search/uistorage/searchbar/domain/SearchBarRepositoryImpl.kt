/*
 * Implements SearchBarRepository, declaring nothing beyond its private UiStorageEntry.
 */
package com.quanerex.android.mp_search.search.uistorage.searchbar.domain

import com.quanerex.android.mp_search.search.uistorage.UiStorageEntry

class SearchBarRepositoryImpl(private val uiStorageRepository: UiStorageEntry) : SearchBarRepository
