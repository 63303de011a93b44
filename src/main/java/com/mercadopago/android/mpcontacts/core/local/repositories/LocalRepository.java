/*
 * Empty interface that declares no members, so implementers owe no methods.
 */
package com.mercadopago.android.mpcontacts.core.local.repositories;

public interface LocalRepository {
}
