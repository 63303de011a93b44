/*
 * Runs every Domi network call on an injected coroutine dispatcher by wrapping each DomiApi
 * suspend call in withContext, so callers of DomiRemoteSourceContract can call it from any
 * coroutine context. Each override passes its map unchanged to one DomiApi method and returns that
 * method's nullable response as it is. The class holds no state beyond its two constructor
 * dependencies, and no call depends on another having run first.
 */
package com.mercadopago.android.moneyin.v2.domi.data.remote

import com.mercadopago.android.moneyin.v2.domi.data.remote.api.DomiApi
import com.mercadopago.android.moneyin.v2.domi.data.source.DomiRemoteSourceContract
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Each override's return type is inferred from the DomiApi method it calls. Changing a response
 * type in DomiApi therefore changes the signature here, and it must still match
 * DomiRemoteSourceContract or the class stops compiling. Exceptions thrown by the API call, and
 * cancellation of the calling coroutine, pass out of withContext unchanged.
 */
class DomiRemoteDataSourceImpl(
    private val api: DomiApi,
    private val ioCoroutineDispatcher: CoroutineDispatcher
) : DomiRemoteSourceContract {
    /**
     * The map is sent as URL query parameters, not as a request body, even though the endpoint is
     * a POST. See DomiApi.addAccountIntent.
     */
    override suspend fun addAccountIntent(queryParams: Map<String, String>) =
        withContext(ioCoroutineDispatcher) { api.addAccountIntent(queryParams) }

    override suspend fun deleteAccount(queryParams: Map<String, String>) =
        withContext(ioCoroutineDispatcher) { api.deleteAccount(queryParams) }

    override suspend fun deleteRecurrence(queryParams: Map<String, String>) =
        withContext(ioCoroutineDispatcher) { api.deleteRecurrence(queryParams) }

    /**
     * Forwards to DomiApi.generateRecurrence, the POST generate_recurrence endpoint, whose
     * response payload is typed as Any.
     */
    override suspend fun generateTransaction(requestBody: Map<String, String>) =
        withContext(ioCoroutineDispatcher) { api.generateRecurrence(requestBody) }

    /**
     * Takes no parameters, so the GET accounts request carries no query string.
     */
    override suspend fun getAccounts() =
        withContext(ioCoroutineDispatcher) { api.getAccounts() }

    override suspend fun getAccountsV2(queryParams: Map<String, String>) =
        withContext(ioCoroutineDispatcher) { api.getAccountsV2(queryParams) }

    override suspend fun getAddAccount() =
        withContext(ioCoroutineDispatcher) { api.getAddAccount() }

    override suspend fun getCalculator(queryParams: Map<String, String>) =
        withContext(ioCoroutineDispatcher) { api.getCalculator(queryParams) }

    /**
     * Forwards to DomiApi.getAmountScreen, the amount_screen path, not to getCalculator.
     */
    override suspend fun getCalculatorV2(queryParams: Map<String, String>) =
        withContext(ioCoroutineDispatcher) { api.getAmountScreen(queryParams) }

    override suspend fun getCapCheck(queryParams: Map<String, String>) =
        withContext(ioCoroutineDispatcher) { api.getCapCheck(queryParams) }

    override suspend fun getDeletableAccounts(queryParams: Map<String, String>) =
        withContext(ioCoroutineDispatcher) { api.getDeletableAccounts(queryParams) }

    override suspend fun getDetail(queryParams: Map<String, String>) =
        withContext(ioCoroutineDispatcher) { api.getDetail(queryParams) }

    override suspend fun getFeedback(queryParams: Map<String, String>) =
        withContext(ioCoroutineDispatcher) { api.getFeedback(queryParams) }

    override suspend fun getFortnightly(queryParams: Map<String, String>) =
        withContext(ioCoroutineDispatcher) { api.getFortnightly(queryParams) }

    override suspend fun getFrequencies(queryParams: Map<String, String>) =
        withContext(ioCoroutineDispatcher) { api.getFrequencies(queryParams) }

    override suspend fun getHub(queryParams: Map<String, String>) =
        withContext(ioCoroutineDispatcher) { api.getHub(queryParams) }

    /**
     * Takes a LinkedHashMap, so Retrofit appends the query parameters in the caller's insertion
     * order. getUnique below works the same way.
     */
    override suspend fun getMonthly(queryParams: LinkedHashMap<String, String>) =
        withContext(ioCoroutineDispatcher) { api.getMonthly(queryParams) }

    override suspend fun getOnboarding() =
        withContext(ioCoroutineDispatcher) { api.getOnboarding() }

    override suspend fun getReviewAndConfirm(queryParams: Map<String, String>) =
        withContext(ioCoroutineDispatcher) { api.getReviewAndConfirm(queryParams) }

    override suspend fun getRouter() =
        withContext(ioCoroutineDispatcher) { api.getRouter() }

    override suspend fun getUnique(queryParams: LinkedHashMap<String, String>) =
        withContext(ioCoroutineDispatcher) { api.getUnique(queryParams) }

    override suspend fun startAccountRegistration(requestBody: Map<String, String>) =
        withContext(ioCoroutineDispatcher) { api.startAccountRegistration(requestBody) }

    override suspend fun validateAccount(requestBody: Map<String, String>) =
        withContext(ioCoroutineDispatcher) { api.validateAccount(requestBody) }
}
