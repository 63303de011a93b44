/*
 * Builds a new, fully wired NfcPaymentsRepositoryImpl from a Context on every call. Nothing is
 * cached in the object. Storage, the local data source, both mappers and CoreUtilsImpl are built
 * the same way in every case. Only the remote service depends on the "new_nfc_payments_cache"
 * feature flag. When the flag is on, a RestClient gets a converter factory, an OkHttp disk cache
 * in the app cache directory and a header interceptor. Otherwise the service comes from the shared
 * ApiServiceFactory.
 */
package com.quanerex.android.nfcpayments.payments.data.repository

import android.content.Context
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.nfcpayments.core.apiAdapter.ApiServiceFactory
import com.quanerex.android.nfcpayments.core.apiAdapter.cache.wrapper.CacheDirectory
import com.quanerex.android.nfcpayments.core.apiAdapter.CacheConfigFallback
import com.quanerex.android.nfcpayments.core.apiAdapter.RequestHeaderInterceptor
import com.quanerex.android.nfcpayments.core.configuration.semaphoreconfig.repository.SemaphoreConfigurationLocalRepository
import com.quanerex.android.nfcpayments.core.utils.CoreUtilsImpl
import com.quanerex.android.nfcpayments.payments.data.cache.ImmutableCacheControl
import com.quanerex.android.nfcpayments.payments.data.datasource.local.NfcPaymentsLocalDatasourceImpl
import com.quanerex.android.nfcpayments.payments.data.datasource.local.storage.SharedPreferencesStorage
import com.quanerex.android.nfcpayments.payments.data.datasource.local.storage.UserLocalStorage
import com.quanerex.android.nfcpayments.payments.data.datasource.remote.NfcPaymentsRemoteDatasourceImpl
import com.quanerex.android.nfcpayments.payments.data.datasource.remote.service.PaymentsService
import com.quanerex.android.nfcpayments.payments.data.mapper.ErrorListMapper
import com.quanerex.android.nfcpayments.payments.data.mapper.PaymentScreenMapper
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.restclient.converter.RestClientConverters
import okhttp3.Cache

object RepositoryFactory {

    fun createRepository(context: Context): NfcPaymentsRepositoryImpl {

        val storage = SharedPreferencesStorage(context)
        val semaphoreConfigurationLocalRepository = SemaphoreConfigurationLocalRepository()
        // A missing user id does not stop construction and is passed on as an empty string.
        val userId = AuthenticationInstance.userId ?: ""
        val userLocalStorage = UserLocalStorage(userId)

        // SavePaymentDataCollector casts localDataSource to NfcPaymentsLocalDatasourceImpl to
        // reach its preferences. If another implementation is passed here, each save fails with a
        // ClassCastException that saveRemotePaymentData logs.
        val localDataSource = NfcPaymentsLocalDatasourceImpl(
            nfcPaymentsStorage = storage,
            semaphoreConfigurationLocalRepository = semaphoreConfigurationLocalRepository,
            userLocalStorage = userLocalStorage,
            context = context,
        )

        val screenMapper = PaymentScreenMapper(context)
        val errorsMapper = ErrorListMapper()
        val coreUtils = CoreUtilsImpl()

        // Servicio de remoto
        if (FeatureFlagChecker.isFeatureEnabled("new_nfc_payments_cache", false)) {
            val cache = ImmutableCacheControl
            val cacheDirectory = CacheDirectory(context.cacheDir)
            // The cache directory wrapped here is read back below to place the OkHttp Cache, and
            // the same config is given to the interceptor.
            val cacheConfig = CacheConfigFallback(cache, cacheDirectory)

            val builder = RestClient.createBuilder("https://api.payments.example/cards/wrapper/nfc/")
            builder.addConverterFactory(RestClientConverters.converterFactory())
            // okhttp3.Cache takes its limit in bytes, so 25 * 1024L caps the disk cache at 25,600
            // bytes.
            builder.setCache(Cache(cacheConfig.cacheDirectory.cacheDir, 25 * 1024L))
            builder.addInterceptor(RequestHeaderInterceptor(cacheConfig, 1))
            val service = builder.createService(PaymentsService::class.java)
            val remoteDataSource = NfcPaymentsRemoteDatasourceImpl(service)
            return NfcPaymentsRepositoryImpl(localDataSource, remoteDataSource, screenMapper, errorsMapper,  coreUtils)
        } else {
            // This branch gets no custom cache or interceptor setup and relies on whatever
            // ApiServiceFactory configures.
            val service = ApiServiceFactory.createService(PaymentsService::class.java)
            val remoteDataSource = NfcPaymentsRemoteDatasourceImpl(service)
            // Both branches pass the same local source, mappers and CoreUtils, so only the remote
            // transport differs.
            return NfcPaymentsRepositoryImpl(localDataSource, remoteDataSource, screenMapper, errorsMapper, coreUtils)
        }

    }
}
