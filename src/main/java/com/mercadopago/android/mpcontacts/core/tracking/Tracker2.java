/*
 * Declares no members, so any class can implement it freely.
 */
package com.mercadopago.android.mpcontacts.core.tracking;

public interface Tracker2 {
}
