/*
 * Gives every read, write and delete helper here its typed transaction for a key, by calling
 * getSecureTransaction.
 */
package com.mercadopago.android.isp.point.softpos.commons.data.local

import com.quanerex.android.local.storage.transaction.KvsTransaction
import java.io.Serializable

internal suspend fun <T : Serializable> LocalStorageDataSourceImpl.secureTransaction(key: String): KvsTransaction<T>? =
    getSecureTransaction(key)
