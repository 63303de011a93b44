/*
 * Empty interface with no members to implement or call.
 */
package com.mercadopago.android.mpcontacts.core.v2.data;

public interface ContactDataSource {
}
