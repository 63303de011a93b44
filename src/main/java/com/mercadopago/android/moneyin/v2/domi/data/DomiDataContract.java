/*
 * An empty interface that declares no methods, so implementing it adds no behavior.
 */
package com.mercadopago.android.moneyin.v2.domi.data;

public interface DomiDataContract {}
