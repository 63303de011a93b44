/*
 * Declares a suspending top-level register function taking a nullable target and callbacks of any
 * type.
 */
package com.quanerex.android.performance.tools.monitoring.core.lifecycle

suspend fun register(target: Any?, callbacks: Any?) {
}
