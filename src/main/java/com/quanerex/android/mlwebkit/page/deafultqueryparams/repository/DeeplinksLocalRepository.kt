/*
 * Takes a LocalDataSource constructor argument without storing it and declares no members.
 */
package com.quanerex.android.mlwebkit.page.deafultqueryparams.repository

import com.quanerex.android.mlwebkit.page.deafultqueryparams.datasource.LocalDataSource

internal class DeeplinksLocalRepository(
    localDataSource: LocalDataSource
)
