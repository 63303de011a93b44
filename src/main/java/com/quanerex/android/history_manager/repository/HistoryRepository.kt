/*
 * Reads and writes one flow's history through a key-value store transaction that StorageProvider
 * returns for that flow's property id. Fetching unwraps two results, the transaction and then the
 * stored value, and yields null if either fails. Saving truncates the list to maxElements before
 * storing. removeQueryItems edits a model in place and persists nothing by itself.
 */
package com.quanerex.android.history_manager.repository

import com.quanerex.android.history_manager.domain.HistoryItemModel
import com.quanerex.android.history_manager.domain.HistoryModel
import com.quanerex.android.history_manager.localStorage.SearchHistoryCatalog
import com.quanerex.android.local.storage.kvs.defaults.DefaultKeyValueStore
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult2
import com.quanerex.android.local.storage.result.StorageResult2.StorageSuccess

/**
 * This class controls the access to the offline local data (KVS)
 * for the HistoryManager, through the local-storage SDK.
 */
class HistoryRepository(private val flowId: String) {
    fun fetchHistory(): HistoryModel? {
        return when (val transaction = StorageProvider.getTransaction(
            id = SearchHistoryCatalog.findPropertyId(flowId),
            teamId = SearchHistoryCatalog.teamId
        )) {
            is StorageSuccess -> (transaction.value as DefaultKeyValueStore).fetch(null).run {
                // A failed fetch and a successful fetch of null both return null, so callers see
                // the same result for no data and for a read error.
                when (this) {
                    is StorageSuccess -> this.value as HistoryModel?
                    is StorageResult2.StorageFailure -> null
                }
            }
            else -> {
                transaction.handleError()
                null
            }
        }
    }

    fun saveHistory(historyModel: HistoryModel?) {
        historyModel?.let {
            // Keeps the first 50 elements, so 60 elements become indexes 0 to 49. subList returns
            // a view of the old list, which is assigned back to the model.
            if (it.historyElements.size > maxElements) {
                it.historyElements = it.historyElements.subList(0, maxElements)
            }

            // A non-success transaction is ignored here, unlike in fetchHistory, and a null store
            // skips the write.
            when (val transaction = StorageProvider.getTransaction(
                id = SearchHistoryCatalog.findPropertyId(flowId),
                teamId = SearchHistoryCatalog.teamId
            )) {
                is StorageSuccess -> (transaction.value as DefaultKeyValueStore?)?.store(it)
            }
        }
    }

    companion object {
        const val maxElements = 50

        /**
         * Removes every element whose query equals the given one, including when both are null,
         * and swaps in a filtered copy of the list.
         */
        fun removeQueryItems(model: HistoryModel?, query: String?) {
            model?.let {
                val indexesToDelete = mutableListOf<HistoryItemModel>()
                val tempList = it.historyElements.toMutableList()
                for (item in it.historyElements) {
                    if (query == item.query) {
                        val index = tempList.indexOf(item)
                        indexesToDelete.add(tempList[index])
                    }
                }
                // There is one remove per matched item, and each remove drops the first equal
                // element, so equal duplicates are all removed.
                for (i in indexesToDelete) {
                    tempList.remove(i)
                }
                it.historyElements = tempList
            }
        }
    }
}
