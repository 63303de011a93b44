/*
 * Empty interface; implementing classes need not supply any methods.
 */
package com.mercadopago.android.mpcontacts.core.v2.data.local.database;

public interface ContactDao {
}
