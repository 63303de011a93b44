/*
 * A thin repository over the local single sign-on store: get, remove and save forward straight to
 * the data source. The data source defaults to a new SingleSignOnLocalDataSource but can be passed
 * in.
 */
package com.quanerex.android.authentication.devicesigning.data.repository

import com.quanerex.android.authentication.devicesigning.data.model.SingleSignOnData
import com.quanerex.android.authentication.devicesigning.data.source.SingleSignOnLocalDataSource

internal class SingleSignOnDataRepository(
    private val localDataSource: SingleSignOnLocalDataSource = SingleSignOnLocalDataSource()
) {

    internal fun get(): SingleSignOnData? = localDataSource.get()

    internal fun remove() = localDataSource.remove()

    internal fun save(ssoData: SingleSignOnData) = localDataSource.save(ssoData)
}
