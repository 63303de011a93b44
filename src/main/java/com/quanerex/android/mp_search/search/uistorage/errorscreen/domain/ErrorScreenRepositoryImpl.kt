/*
 * Implements ErrorScreenRepository over a supplied UiStorageEntry, the same dependency the default
 * screen repository takes.
 */
package com.quanerex.android.mp_search.search.uistorage.errorscreen.domain

import com.quanerex.android.mp_search.search.uistorage.UiStorageEntry

class ErrorScreenRepositoryImpl(
    val uiStorageRepository: UiStorageEntry
) : ErrorScreenRepository
