/*
 * Implements TipsRepository with a DatabaseDataSource and a TipsApiService, both passed in through
 * the constructor and kept as public properties.
 */
package com.quanerex.android.instore.data.repository.tips

import com.quanerex.android.instore.framework.datasource.api.tips.TipsApiService
import com.quanerex.android.instore.framework.datasource.database.DatabaseDataSource

class TipsRepositoryImpl(
    val tipLocalDataSource: DatabaseDataSource,
    val tipRemoteDataSource: TipsApiService
) : TipsRepository {


}
