/*
 * Fetches the card hub for a fixed product, flow and site through ListServiceApi and maps the
 * response to a ListModel. getList turns an HTTP error into Failure.Http and any other throwable
 * into Failure.Network2, so callers get a Result2 instead of an exception.
 */
package com.mercadopago.android.cardslist.list.core.infrastructure.api

import com.mercadopago.android.cardslist.commons.core.utils.Result2
import com.mercadopago.android.cardslist.list.core.domain.ListModel
import com.mercadopago.android.cardslist.list.core.domain.ListRepository
import retrofit2.HttpException

class ListHubService(
    private val listServiceApi: ListServiceApi,
    private val product: String,
    private val flow: String,
    private val site: String?,
) : ListRepository {

    override suspend fun getList(): Result2<ListModel> = try {
        // site is lowercased before it becomes a path segment, and a null site stays null.
        Result2.Success2(listServiceApi.getCardHub(product, flow, site?.lowercase()).toModel())
    } catch (httpException: HttpException) {
        Result2.Failure.Http(httpException)
    } catch (throwable: Throwable) {
        Result2.Failure.Network2(throwable)
    }
}
