/*
 * Abstract contract for loading one section model from a base URL and path.
 */
package com.quanerex.android.wallet.home.async.data.repository

import com.quanerex.android.wallet.home.api.model.HomeModel2

abstract class AsyncRepository {
    abstract suspend fun getAsyncData(sectionsUrl: String, path: String): HomeModel2?
}
