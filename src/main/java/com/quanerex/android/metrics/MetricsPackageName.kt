/*
 * Supplies the Metrics class's package name, or null if none is reported.
 */
package com.quanerex.android.metrics

internal object MetricsPackageName : Function0<String?> {
    override fun invoke(): String? = Metrics::class.java.`package`?.name
}
