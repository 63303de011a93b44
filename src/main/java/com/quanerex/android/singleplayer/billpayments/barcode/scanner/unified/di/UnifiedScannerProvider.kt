/*
 * Builds the unified scanner's repository from one remote source and one local source.
 * createUnifiedScanner creates a service through ServiceFactory with the shared Gson converter and
 * wraps it in the remote data source. It then picks a FlowLookup from the site id and the
 * migration flag and pairs it with a snake_case Gson in the local data source. Both sources go to
 * UnifiedScannerScreenRepositoryImpl, and the provider itself keeps no state between calls.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.di

import android.content.res.Resources
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.data.DefaultFlowLookup
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.data.FlowLookup
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.data.MlbLocalJsonSiteStrategy
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.data.RestyledMlbLocalJsonSiteStrategy
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.data.UnifiedScannerLocalDataSource
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.data.UnifiedScannerScreenRemoteDataSource
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.data.UnifiedScannerScreenRepositoryImpl
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.data.UnifiedScannerService
import com.quanerex.android.singleplayer.billpayments.common.adapters.GsonConfig
import com.quanerex.android.singleplayer.billpayments.common.networking.ServiceFactory
import com.quanerex.android.singleplayer.billpayments.common.utils.RawJsonReader
import com.quanerex.android.mp3.migrationassistant.MigrationAssistantStateHolder

object UnifiedScannerProvider {

    fun createUnifiedScanner(
        siteId: String,
        resources: Resources
    ): UnifiedScannerScreenRepositoryImpl {

        val service = ServiceFactory.createService(
            UnifiedScannerService::class.java,
            GsonConfig.createGsonConverterFactory()
        )
        val unifiedScannerScreenRemoteDataSource =
            UnifiedScannerScreenRemoteDataSource(service)

        // The local source gets its own Gson that maps lower_case_with_underscores JSON keys to
        // camelCase fields. It is separate from the converter the remote service uses.
        val gson = GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()
        // Only the exact, case-sensitive site id "MLB" reads flows from local raw JSON. Every
        // other id, including an empty one, falls back to DefaultFlowLookup.
        val siteStrategy: FlowLookup = if (siteId == "MLB") {
            // The flag is read once here, so changing it later does not affect a repository that
            // has already been built.
            if (MigrationAssistantStateHolder.forced) {
                RestyledMlbLocalJsonSiteStrategy(resources, RawJsonReader)
            } else {
                MlbLocalJsonSiteStrategy(resources, RawJsonReader)
            }
        } else {
            DefaultFlowLookup()
        }
        val unifiedScannerScreenLocalDataSource =
            UnifiedScannerLocalDataSource(gson, siteStrategy)
        return UnifiedScannerScreenRepositoryImpl(
            unifiedScannerScreenRemoteDataSource,
            unifiedScannerScreenLocalDataSource
        )
    }
}
