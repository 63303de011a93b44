/*
 * Builds the debit card data layer by hand. A private SharedPreferences file backs
 * QueryParamsPreference, which feeds the query-params and debit card local data sources. A
 * site-specific API client and an ApiExceptionHandler feed the remote data source, and both
 * sources meet in repository, the only public property. Property initializers run top to bottom
 * during construction, so each dependency is declared above its first use. The API client is
 * built, and the network scope read, once per module instance.
 */
package com.mercadopago.android.moneyin.v2.mlmdebitcard.presentation.di

import android.content.Context

import com.google.android.gms.internal.mlkit_vision_common.m7
import com.quanerex.android.dami_ui_components.network.Scope
import com.quanerex.android.dami_ui_components.network.c
import com.quanerex.android.dami_ui_components.network.d
import com.quanerex.android.restclient.e
import com.mercadopago.android.moneyin.v2.commons.data.remote.api.exceptionhandler.ApiExceptionHandler
import com.mercadopago.android.moneyin.v2.commons.execution.ExceptionHandlerPlaceholder
import com.mercadopago.android.moneyin.v2.commons.queryparams.data.local.QueryParamsLocalDataSource
import com.mercadopago.android.moneyin.v2.commons.queryparams.data.local.preference.QueryParamsPreference
import com.mercadopago.android.moneyin.v2.mlmdebitcard.data.MlmDebitCardRepositoryImpl
import com.mercadopago.android.moneyin.v2.mlmdebitcard.data.local.MlmDebitCardLocalDataSource
import com.mercadopago.android.moneyin.v2.mlmdebitcard.data.remote.MlmDebitCardRemoteDataSource
import com.mercadopago.android.moneyin.v2.mlmdebitcard.data.remote.api.MlmDebitCardApi
import com.meli.android.carddrawer.model.i

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class MlmDebitCardDataModule(
    context: Context,
    siteId: String
) {
    init {
        ExceptionHandlerPlaceholder()
    }

    /**
     * Captures the context constructor parameter, so no Context field is kept on the module.
     */
    private val provideSharedPreferences by lazy {
        context.getSharedPreferences(
            PREFERENCE_NAME,
            Context.MODE_PRIVATE
        )
    }

    private val provideQueryParamsPreference by lazy {
        QueryParamsPreference(
            sharedPreferences = provideSharedPreferences
        )
    }

    /**
     * One IO dispatcher is passed to all three data sources below.
     */
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Passing provideQueryParamsPreference here reads the lazy value during construction. Both
     * lazy blocks therefore run, and the preferences file is opened, as soon as the module is
     * created.
     */
    private val queryParamsLocalDataSource = QueryParamsLocalDataSource(
        queryParamsPreference = provideQueryParamsPreference,
        coroutineDispatcher = coroutineDispatcher
    )

    private val mlmDebitCardLocalDataSource = MlmDebitCardLocalDataSource(
        queryParamsLocalDataSource = queryParamsLocalDataSource,
        coroutineDispatcher = coroutineDispatcher
    )

    /**
     * MLC, MLA and MLM each get their own pair of URLs. Any other siteId, an empty one included,
     * falls through to the d value returned by m7.l().
     */
    private val api: MlmDebitCardApi = when (siteId) {
        "MLC" -> createApi(
            d(
                "https://api.payments.example/omega/dami/wrapper/cc/mlc/mobile/",
                "https://api.payments.example//dami/wrapper/cc/mlc/mobile/"
            )
        )

        "MLA" -> createApi(
            d(
                "https://api.payments.example/omega/dami/wrapper/dc/mla/mobile/",
                "https://api.payments.example/omega/dami/wrapper/dc/mla/mobile/"
            )
        )

        "MLM" -> createApi(
            d(
                "https://api.payments.example/omega/dami/wrapper/dc/mlm/mobile/",
                "https://api.payments.example/dami/wrapper/dc/mlm/mobile/"
            )
        )

        else -> createApi(m7.l())
    }

    private val exceptionHandler = ApiExceptionHandler()

    private val mlmDebitCardRemoteDataSource = MlmDebitCardRemoteDataSource(
        api = api,
        exceptionHandler = exceptionHandler,
        coroutineDispatcher = coroutineDispatcher
    )

    val repository = MlmDebitCardRepositoryImpl(
        localDataSource = mlmDebitCardLocalDataSource,
        remoteDataSource = mlmDebitCardRemoteDataSource
    )

    // Builds the API client against the base URL of the current network scope.
    private fun createApi(scopeUrls: d): MlmDebitCardApi {
        // The URL pair is picked by the scope at the moment of this call. RELEASE takes field b
        // and OMEGA takes field a, so a later change of scope does not reach an API that is
        // already built.
        val currentScopeUrl = when (c.b) {
            Scope.RELEASE -> scopeUrls.b
            Scope.OMEGA -> scopeUrls.a
        }
        val builder = e.a(currentScopeUrl)
        builder.b(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        builder.e(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        // The result is cast unchecked to MlmDebitCardApi and throws ClassCastException if i.f
        // returns any other type.
        return i.f(builder, TIMEOUT_SECONDS, TimeUnit.SECONDS, MlmDebitCardApi::class.java) as MlmDebitCardApi
    }

    companion object {
        /**
         * Renaming this file name leaves query params already saved under the old name unread.
         */
        private const val PREFERENCE_NAME = "moneyin_v2_mlm_debit_card_preference"
        /**
         * The same value is used for all three timeout settings in createApi, so changing it
         * changes all of them together.
         */
        private const val TIMEOUT_SECONDS = 30L
    }
}
