/*
 * Loads the plain card listing through ListServiceApi, converts it to a ListModel and wraps the
 * outcome in Result2.
 */
package com.mercadopago.android.cardslist.list.core.infrastructure.api

import com.mercadopago.android.cardslist.commons.core.utils.Result2
import com.mercadopago.android.cardslist.list.core.domain.ListModel
import com.mercadopago.android.cardslist.list.core.domain.ListRepository
import retrofit2.HttpException

class ListService(
    private val listServiceApi: ListServiceApi) : ListRepository {

    /**
     * HttpException is caught first so status errors become Failure.Http. Every other throwable,
     * including one raised inside toModel, becomes Failure.Network2.
     */
    override suspend fun getList(): Result2<ListModel> = try {
        Result2.Success2(listServiceApi.getListing().toModel())
    } catch (httpException: HttpException) {
        Result2.Failure.Http(httpException)
    } catch (throwable: Throwable) {
        Result2.Failure.Network2(throwable)
    }
}
