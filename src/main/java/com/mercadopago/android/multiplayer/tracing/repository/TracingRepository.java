/*
 * Declares no methods, so implementing it only tags the type.
 */
package com.mercadopago.android.multiplayer.tracing.repository;

public interface TracingRepository {
}
