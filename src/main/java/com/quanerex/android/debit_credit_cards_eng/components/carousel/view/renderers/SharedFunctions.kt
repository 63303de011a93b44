package com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers

import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.quanerex.android.local.storage.catalog.DataType
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.cache.KvsShortcutCache
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.cache.ShortcutCache
import java.io.Serializable
import kotlinx.coroutines.Dispatchers

/**
 * The helpers of SharedHelpers that callers import as top-level functions.
 */

/**
 * Wraps this throwable in a failed Result of the type the caller expects. Calling getOrThrow on
 * it rethrows the same throwable.
 */
fun <T> Throwable.failureResult(): Result<T> = Result.failure(this)

/**
 * A new EventData with a writable map that holds event under path.
 */
fun createTrackingEvent(path: String, event: Any?): EventData {
    val trackingEvent = EventData()
    trackingEvent[path] = event
    return trackingEvent
}

/**
 * Deletes valueId from the cache's kvs on Dispatchers.IO. cache must be a KvsShortcutCache, or the
 * cast throws ClassCastException; if its kvs is null, nothing is deleted and null is returned.
 */
suspend fun deleteValue(cache: ShortcutCache, valueId: PropertyId<Serializable>): Any? {
    return ((cache as KvsShortcutCache).kvs)?.deleteAsync(valueId, Dispatchers.IO)
}

/**
 * Reads valueId from the cache's kvs, typed by dataType, on Dispatchers.IO. Has the same cast and
 * null kvs rules as deleteValue.
 */
suspend fun readTypedValue(cache: ShortcutCache, valueId: PropertyId<Serializable>, dataType: DataType): Any? {
    return ((cache as KvsShortcutCache).kvs)?.getAsync(valueId, dataType, null, null, Dispatchers.IO)
}
