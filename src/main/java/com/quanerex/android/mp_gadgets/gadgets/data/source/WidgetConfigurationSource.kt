/*
 * Defines a suspend call that fetches widget configuration as a Result holding an untyped,
 * possibly null value.
 */
package com.quanerex.android.mp_gadgets.gadgets.data.source

interface WidgetConfigurationSource {
    suspend fun getWidgetConfiguration(): Result<Any?>
}
