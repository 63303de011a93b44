/*
 * Groups six SearchDataContract sources behind the UiStorageEntry type, which the screen
 * repositories in this package take as their dependency.
 */
package com.quanerex.android.mp_search.search.uistorage

import com.quanerex.android.mp_search.search.commons.data.SearchDataContract

/**
 * Every source has the same type, so only the order of constructor arguments decides which role
 * each one fills.
 */
class UiStorageRepositoryImpl(
    val searchBarLocalDataSource: SearchDataContract,
    val defaultScreenLocalDataSource: SearchDataContract,
    val loadingScreenLocalDataSource: SearchDataContract,
    val noResultsScreenLocalDataSource: SearchDataContract,
    val errorScreenLocalDataSource: SearchDataContract,
    val supportSectionLocalDataSource: SearchDataContract
) : UiStorageEntry
