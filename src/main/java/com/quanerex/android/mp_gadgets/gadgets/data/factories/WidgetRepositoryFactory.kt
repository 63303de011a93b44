/*
 * Builds a CollectWidgetRepository backed by a CollectWidgetCacheSource, which uses its default
 * SharedPreferences-based storage for the given context.
 */
package com.quanerex.android.mp_gadgets.gadgets.data.factories

import android.content.Context
import com.quanerex.android.mp_gadgets.gadgets.data.repositories.CollectWidgetRepository
import com.quanerex.android.mp_gadgets.gadgets.data.source.cache.CollectWidgetCacheSource

object WidgetRepositoryFactory {
    fun createRepository(context: Context): CollectWidgetRepository {
        return CollectWidgetRepository(CollectWidgetCacheSource(context))
    }
}
