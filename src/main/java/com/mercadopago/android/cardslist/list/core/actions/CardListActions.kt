package com.mercadopago.android.cardslist.list.core.actions

import com.mercadopago.android.cardslist.commons.core.utils.Result2
import com.mercadopago.android.cardslist.list.core.domain.ListModel
import com.mercadopago.android.cardslist.list.core.domain.ListRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Gets the card list from [repository]. The last list loaded is kept in memory: unless a refresh
 * is forced it is emitted first (marked as from cache), then the list from the repository.
 */
class CardListActions(private val repository: ListRepository) {

    /**
     * One emission of the list: [data] is null when the load failed ([error] holds why).
     */
    class Emission(
        val data: ListModel?,
        val isFromCache: Boolean,
        val error: Throwable? = null
    )

    fun get(forceRefresh: Boolean = false): Flow<Emission> = flow {
        if (!forceRefresh) {
            cachedList?.let { emit(Emission(it, isFromCache = true)) }
        }
        when (val result = repository.getList()) {
            is Result2.Success2 -> {
                cachedList = result.value
                emit(Emission(result.value, isFromCache = false))
            }
            is Result2.Failure -> emit(Emission(null, isFromCache = false, error = result.error))
        }
    }

    companion object {
        @Volatile
        private var cachedList: ListModel? = null
    }
}
