/*
 * Marker interface declaring no methods; implementers only gain the type.
 */
package com.quanerex.android.px.pmselector.internal.di.modules;

public interface PmModule {
}
