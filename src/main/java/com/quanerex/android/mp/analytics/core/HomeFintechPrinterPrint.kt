/*
 * Persists a set of print maps through the printer's store, cast to PrintStorage.
 */
package com.quanerex.android.mp.analytics.core

suspend fun HomeFintechPrinter.print(prints: Set<Map<String, Any>>) {
    (printStore as PrintStorage).persist(prints)
}
