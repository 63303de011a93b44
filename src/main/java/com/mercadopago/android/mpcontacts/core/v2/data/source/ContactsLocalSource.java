/*
 * Declares ContactsLocalSource, a type with no methods, so implementers owe nothing.
 */
package com.mercadopago.android.mpcontacts.core.v2.data.source;

public interface ContactsLocalSource {
}
