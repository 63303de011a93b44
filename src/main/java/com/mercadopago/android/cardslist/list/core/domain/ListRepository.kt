/*
 * A suspending contract that yields the list as a Result2 wrapping a ListModel, implemented by
 * both API services.
 */
package com.mercadopago.android.cardslist.list.core.domain

import com.mercadopago.android.cardslist.commons.core.utils.Result2

interface ListRepository {
    suspend fun getList(): Result2<ListModel>
}
