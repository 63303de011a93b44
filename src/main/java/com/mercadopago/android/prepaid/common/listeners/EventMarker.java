/*
 * Empty marker interface; it declares no members to implement.
 */
package com.mercadopago.android.prepaid.common.listeners;

public interface EventMarker {
}
