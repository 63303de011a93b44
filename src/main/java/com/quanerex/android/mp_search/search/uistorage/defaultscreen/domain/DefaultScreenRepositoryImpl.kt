/*
 * Implements DefaultScreenRepository on top of a supplied UiStorageEntry, kept as a public
 * property.
 */
package com.quanerex.android.mp_search.search.uistorage.defaultscreen.domain

import com.quanerex.android.mp_search.search.uistorage.UiStorageEntry

class DefaultScreenRepositoryImpl(
    val uiStorageRepository: UiStorageEntry
) : DefaultScreenRepository
