/*
 * Suspending repository contract to store a T, store component maps, and fetch T.
 */
package com.quanerex.android.transfers_components.offlinefirst.domain.repository

interface PixHomeRepository<T> {

    suspend fun storeModel(model: T)

    suspend fun storeComponents(map: HashMap<String, Any?>)

    suspend fun fetchModel() : T?

}
