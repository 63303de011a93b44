/*
 * Marker interface with no methods; Instrumentation implements it.
 */
package com.quanerex.android.app_monitoring.instrumentation;

public interface Instrumentable {
}
