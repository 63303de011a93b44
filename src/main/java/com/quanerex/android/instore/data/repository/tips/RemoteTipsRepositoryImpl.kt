/*
 * Implements TipsSource around a RemoteTipsDataSource supplied through the constructor and kept as
 * a public property.
 */
package com.quanerex.android.instore.data.repository.tips

import com.quanerex.android.instore.framework.datasource.remote.tips.RemoteTipsDataSource

class RemoteTipsRepositoryImpl(
    val remoteDataSource: RemoteTipsDataSource
) : TipsSource
