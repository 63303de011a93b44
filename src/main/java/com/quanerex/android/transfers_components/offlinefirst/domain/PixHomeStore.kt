/*
 * Suspending contract to save a T, update it by map, and read it.
 */
package com.quanerex.android.transfers_components.offlinefirst.domain

interface PixHomeStore<T> {

    suspend fun saveModel(model: T)

    suspend fun updateComponents(map: HashMap<String, Any?>)

    suspend fun getModel() : T?

}
