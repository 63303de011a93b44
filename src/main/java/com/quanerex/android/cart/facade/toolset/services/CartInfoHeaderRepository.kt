/*
 * Keeps a cart badge summary in sync between a remote cart info header service and a local
 * key-value store. updateCartInfo fetches the header for the current site and user on the IO
 * dispatcher, wraps it in a StorableBadgeInfoModel, writes it to storage and then hands it to the
 * caller. localUpdateBadgeIcon reads the same stored entry back and converts it to a
 * CartInfoModel. Both methods address the entry by BadgeStorageKeys.STORAGE_NAME and KEY, so the
 * local read returns only what an earlier successful write stored.
 */
package com.quanerex.android.cart.facade.toolset.services

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.cart.facade.toolset.badge.logic.BadgeStorageKeys
import com.quanerex.android.cart.facade.toolset.badge.models.StorableBadgeInfoModel
import com.quanerex.android.cart.facade.toolset.services.interfaces.CartInfoHeaderService
import com.quanerex.android.cart.facade.toolset.services.models.CartInfoModel
import com.quanerex.android.cart.facade.toolset.services.utils.providerCartInfoHeaderService
import com.quanerex.android.local.storage.kvs.defaults.DefaultKeyValueStore
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult.StorageFailure
import com.quanerex.android.local.storage.result.StorageResult.StorageSuccess
import com.quanerex.android.local.storage.transaction.StorageTransaction
import com.quanerex.android.restclient.extension.onError
import com.quanerex.android.restclient.extension.onSuccess
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class CartInfoHeaderRepository {
    private val cartInfoHeaderService: CartInfoHeaderService = providerCartInfoHeaderService()
    private val coroutineContext: CoroutineDispatcher = Dispatchers.IO
    private val badgeIconLocalStorage = BadgeStorageKeys()

    /**
     * Opening the transaction can fail; then the model is dropped without any signal, and
     * updateCartInfo still reports success.
     */
    private fun updateBadgeIconStorage(storableBadgeInfoModel: StorableBadgeInfoModel) {
        val transaction = when (
            val result = StorageProvider.getTransaction(
                storageName = BadgeStorageKeys.STORAGE_NAME,
                storableIdentifier = BadgeStorageKeys.KEY
            )
        ) {
            is StorageFailure -> null
            is StorageSuccess -> result.value
        }
        (transaction as StorageTransaction?)?.let {
            (it as DefaultKeyValueStore).put(storableBadgeInfoModel)
        }
    }

    /**
     * Runs synchronously on the caller's thread, with no network access.
     */
    internal fun localUpdateBadgeIcon(
        onSuccess: (cartInfoModel: CartInfoModel) -> Unit,
        onError: (() -> Unit)? = null
    ) {
        // Falls back to onError when nothing usable is stored
        val onStoredBadge: (StorableBadgeInfoModel?) -> Unit = { cartInfoModel ->
            cartInfoModel?.storableCartInfoModel?.toCartInfo()?.let { info ->
                onSuccess(info)
            } ?: run {
                onError?.invoke()
            }
        }
        val result = StorageProvider.getTransaction(
            storageName = BadgeStorageKeys.STORAGE_NAME,
            storableIdentifier = BadgeStorageKeys.KEY
        )
        // When the transaction cannot be opened, neither onSuccess nor onError is called.
        if (result is StorageSuccess) {
            val store = (result.value as StorageTransaction) as DefaultKeyValueStore
            // A failed read becomes null, which onStoredBadge routes to onError.
            val storedValue = when (val storedResult = store.get(null)) {
                is StorageFailure -> null
                is StorageSuccess -> storedResult.value
            }
            onStoredBadge(storedValue as StorableBadgeInfoModel?)
        }
    }

    internal fun updateCartInfo(
        onSuccess: (data: StorableBadgeInfoModel) -> Unit,
        onError: (errorCode: Int, errorMessage: String) -> Unit
    ) {
        // Each call launches in a new scope that nothing cancels; the callbacks are reached from
        // this IO coroutine rather than from the caller's thread.
        CoroutineScope(context = coroutineContext).launch {
            val siteId = AuthenticationFacade.getSiteId()
            val userId = AuthenticationFacade.getUserId()
            val restClientResult = cartInfoHeaderService.getCartInfoHeader(site = siteId, userId = userId)
            restClientResult.onSuccess { cartInfo ->
                val storableBadgeInfoModel = StorableBadgeInfoModel(cartInfo)
                // Storage is written before onSuccess, so a local read made from within onSuccess
                // already sees the new model when the write went through.
                updateBadgeIconStorage(storableBadgeInfoModel)
                onSuccess(storableBadgeInfoModel)
            }.onError { code, message ->
                onError(code, message)
            }
        }
    }
}
