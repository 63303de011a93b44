package com.quanerex.android.cart.facade.toolset.badge.logic

import com.quanerex.android.cart.facade.toolset.badge.models.StorableBadgeInfoModel
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.kvs.defaults.KvsTransaction
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.Failure
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.local.storage.result.Success

class BadgeIconLocalStorage {

    companion object {
        /**
         * These two ids together address the stored badge entry. Values written under other ids
         * are not read here.
         */
        val PROPERTY_ID = PropertyId("badge_cart_model")
        val TEAM_ID = TeamId("cart_facade")
    }

    /**
     * Opens a new transaction on every call. The result is either Success wrapping a
     * KvsTransaction or Failure.
     */
    private fun getKvsTransaction() = StorageProvider.getTransaction(PROPERTY_ID, TEAM_ID)

    /**
     * Gets the icon model from the local storage.
     * @param onSuccess called if the local storage transaction could be opened. Receives an
     * instance of [StorableBadgeInfoModel] if available, null otherwise
     * @return the result of opening the local storage transaction
     */
    internal fun localGetBadgeIcon(onSuccess: (StorableBadgeInfoModel?) -> Unit): StorageResult<*>? {
        // Returns the result of opening, not of reading. onSuccess is skipped when opening fails
        // and receives null when the read fails.
        return getKvsTransaction().apply {
            if (this is Success) {
                when (val result = (value as KvsTransaction<StorableBadgeInfoModel>).get()) {
                    is Failure -> null
                    is Success -> result.value
                }.let { onSuccess(it) }
            }
        }
    }

    /**
     * Updates the icon model in the local storage
     * @param storableBadgeInfoModel to be updated
     * @return the result of the update if the local storage transaction could be opened, null otherwise
     */
    internal fun localUpdateBadgeIcon(
            storableBadgeInfoModel: StorableBadgeInfoModel
    ): StorageResult<*>? {
        // Returns null when the transaction cannot be opened. Otherwise it returns the result of
        // put.
        return getKvsTransaction().run {
            when (this) {
                is Failure -> null
                is Success -> this.value as KvsTransaction<StorableBadgeInfoModel>
            }?.put(storableBadgeInfoModel)
        }
    }
}
