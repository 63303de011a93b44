/*
 * Turns a numeric case selector into one of many unrelated values: feature-flag reads, REST
 * clients, configuration objects, coroutine scopes, view models and user or session identifiers. A
 * caller creates one LazyInitializer per value and calls it like a function whenever it needs that
 * value. The class keeps no state except the selector, so each call rebuilds or re-reads its
 * value. Selectors with no matching case, along with several listed ones, give Unit.
 */
package com.quanerex.android.mp_search.search.commons.ui

import androidx.work.WorkManager

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.models.CanvasContext
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.mpinappupdates.core.domain.network.NetworkHolder
import com.quanerex.android.mpinappupdates.infrastructure.configuration.InAppUpdatesConfiguration
import com.quanerex.android.mpinappupdates.versions.api.VersionsApi
import com.quanerex.android.navigation.menu.row.tagrow.TagRowDefaults
import com.quanerex.android.navigation_manager.core.model.NavigationConfigurator
import com.quanerex.android.nfcpayments.core.tokenization.domain.repository.TokenizationDataRepository
import com.quanerex.android.nfcpayments.core.utils.SessionIdProvider
import com.quanerex.android.nfcpayments.flows.tokendelay.viewmodel.TokenDelayViewModel
import com.quanerex.android.nfcpayments.payments.presentation.di.ViewModelModule
import com.quanerex.android.nfcpayments.payments.presentation.viewmodel.InitialEntryViewModel
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.restclient.RestClient

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/** Produces one of several lazily computed values, selected by [caseIndex]. */
internal class LazyInitializer(@JvmField val caseIndex: Int) : () -> Any? {
    /**
     * No result is cached here, so case 18 calls WorkManager.getInstance() again on each call, and
     * the other cases likewise rebuild or re-read their values.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0 -> Unit
        // getOrNull means a failed build gives null instead of throwing.
        1 -> (((CanvasContext.Builder().withContext("CategoryHeader")).withProject("mercadopago-wallet")).build()).getOrNull()
        2 -> FeatureFlagChecker.isFeatureEnabled("mp_search_default_state_retry_enabled", false)
        3 -> Unit
        4 -> Unit
        // Gives true only when the JUnit Test class can be loaded, which usually means the code
        // runs with JUnit on the classpath; otherwise the ClassNotFoundException is caught and
        // false is returned.
        5 -> try {
            Class.forName("org.junit.Test")
            true
        } catch (e: ClassNotFoundException) {
            false
        }
        // Uses the service held by NetworkHolder, while case 7 builds a new client of its own.
        6 -> NetworkHolder.service.value.create(VersionsApi::class.java)
        7 -> RestClient.createBuilder("https://api.payments.example/").create(VersionsApi::class.java)
        8 -> RestClient.createBuilder("https://api.marketplace.example/")
        9 -> InAppUpdatesConfiguration()
        10 -> TagRowDefaults()
        11 -> Unit
        12 -> Unit
        13 -> Unit
        14 -> NavigationConfigurator()
        15 -> FeatureFlagChecker.isFeatureEnabled("navigation_support_animation_enabled", false)
        // The key holds the user ID, so each signed-in user gets a separate stored value.
        16 -> PropertyId<Long>("tab_bar_delayed_refresh" + AuthenticationFacade.getUserId())
        17 -> FeatureFlagChecker.isFeatureEnabled("is_cart_animation_enabled_tabbar", true)
        18 -> WorkManager.getInstance()
        19 -> com.welrotec.mfs.mwsdk.provisioning.a.b()
        20 -> TokenizationDataRepository()
        // Each call makes a new scope with its own Job on the main dispatcher, so cancelling one
        // scope leaves the others running.
        21 -> CoroutineScope(Job() + Dispatchers.Main)
        22 -> CoroutineScope(Job() + Dispatchers.Main)
        23 -> TokenDelayViewModel.createViewState()
        // Maps camelCase fields to snake_case JSON names, so a field userId is read and written as
        // user_id; dates use milliseconds and a numeric zone offset.
        24 -> GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").create()
        // Gives an empty string instead of null when there is no user ID.
        25 -> (AuthenticationFacade.getUserId()) ?: ""
        // The cast throws ClassCastException if the factory returns any other type.
        26 -> ViewModelModule.getInitialEntryViewModel().create() as InitialEntryViewModel
        27 -> Unit
        28 -> SessionIdProvider.getSessionId()
        else -> Unit
    }
}
