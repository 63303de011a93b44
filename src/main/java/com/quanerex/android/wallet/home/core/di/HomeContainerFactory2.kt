/*
 * Supplies BaseContainer with the parts it overrides: a default LoadingState built from bundled
 * JSON, a HomeClientMode, a DefaultLocalHomeRepository wrapping the given storage repository, and
 * a WalletSectionsProvider as the home API. createLoadingService sets a header, which is left null
 * if reading it fails, and then adds a banking section and a shortcuts section.
 */
package com.quanerex.android.wallet.home.core.di

import android.content.Context
import android.content.SharedPreferences
import com.google.android.gms.internal.mlkit_vision_common.T3
import com.google.gson.Gson
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.wallet.home.api.ApiStorageBase
import com.quanerex.android.wallet.home.api.WalletSectionsProvider
import com.quanerex.android.wallet.home.api.model.HomeModel2
import com.quanerex.android.wallet.home.clientmode.ClientMode
import com.quanerex.android.wallet.home.clientmode.HomeClientMode
import com.quanerex.android.wallet.home.loading.HeaderDomain2
import com.quanerex.android.wallet.home.loading.LoadingState
import com.quanerex.android.wallet.home.loading.local.LocalHomeDataSource
import com.quanerex.android.wallet.home.loading.local.skeleton.DefaultLocalHomeRepository
import com.quanerex.android.wallet.home.loading.local.storage.HomeLocalStorageRepository
import com.quanerex.android.wallet.home.sections.bankingv2.model.BankingResponse
import com.quanerex.android.wallet.home.sections.shortcuts.model.ShortcutsResponse
import com.quanerex.android.wallet.home.utils.WalletJsonUtils

class HomeContainerFactory2(context: Context) : BaseContainer(context) {

    /**
     * The state is marked as default, then the header is filled and the banking and shortcuts
     * sections are added, in that order. Only the header read is inside a try, so an exception
     * from either WalletJsonUtils.readJsonAsset call is not caught here and ends the method.
     */
    override fun createLoadingService(context: Context, gson: Gson): LoadingState {
        val loadingState = LoadingState().apply { isDefault = true }
        var headerDomain: HeaderDomain2? = null

        // Site id "MLB" selects "headerMLB.json" and any other value selects "headerMLA.json". Any
        // exception from T3.c or from Gson is swallowed, so headerDomain stays null.
        try {
            // Brazil has its own loading header, every other site uses the MLA one
            headerDomain = gson.fromJson(
                T3.c(
                    context,
                    if ("MLB" == AuthenticationFacade.getSiteId()) "headerMLB.json" else "headerMLA.json"
                ),
                HeaderDomain2::class.java
            )
        } catch (e: Exception) {
            // Do nothing
        }

        // This runs after the try, so a failed parse still sets the header, to null.
        loadingState.header = headerDomain

        // The banking payload is what WalletJsonUtils.readJsonAsset returns for BANKING_JSON as a
        // BankingResponse. The last HomeModel2 argument is null for both sections.
        loadingState.addSection(
            HomeModel2(
                0,
                BANKING_ID,
                BANKING_TYPE,
                WalletJsonUtils.readJsonAsset(
                    context,
                    gson,
                    BANKING_JSON,
                    BankingResponse::class.java
                ),
                null
            )

        )

        loadingState.addSection(
            HomeModel2(
                2,
                SHORTCUTS_ID,
                SHORTCUTS_TYPE,
                WalletJsonUtils.readJsonAsset(
                    context,
                    gson,
                    SHORTCUTS_JSON,
                    ShortcutsResponse::class.java
                ),
                null
            )
        )

        return loadingState
    }

    /**
     * A new HomeClientMode is created on every read of this property.
     */
    override val clientMode: ClientMode
        get() = HomeClientMode()

    override fun getPreferenceNamespace(): String = ""

    override fun createLocalHomeRepository(
        localHomeRepository: HomeLocalStorageRepository
    ): LocalHomeDataSource = DefaultLocalHomeRepository(localHomeRepository)

    override fun createHomeApi(preferences: SharedPreferences, gson: Gson): ApiStorageBase {
        return WalletSectionsProvider(preferences, gson)
    }

    companion object {

        /**
         * Each section's id and asset name hold equal text but are separate constants, so changing
         * one does not change the other.
         */
        private const val BANKING_ID = "banking_v2"
        private const val BANKING_TYPE = "BANKING_V2"
        private const val BANKING_JSON = "banking_v2"

        private const val SHORTCUTS_ID = "shortcuts"
        private const val SHORTCUTS_TYPE = "SHORTCUTS"
        private const val SHORTCUTS_JSON = "shortcuts"

    }
}
