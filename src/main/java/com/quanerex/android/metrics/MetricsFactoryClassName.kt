/*
 * Supplies the fully qualified JVM class name of Metrics.
 */
package com.quanerex.android.metrics

internal object MetricsFactoryClassName : Function0<String> {
    override fun invoke(): String = Metrics::class.java.name
}
