/*
 * Maps a numeric provider id to a dependency that is built or looked up on every invoke call.
 * Implementing () -> T lets an instance be handed to lazy(), as BalanceAnimationState does with id
 * 0. The result is an unchecked cast to T, so a wrong T for an id fails only where the value is
 * used. Any id without its own branch returns a new LabelAdapter.
 */
package com.quanerex.android.wallet.home.sections.tabs

import android.graphics.Rect
import androidx.lifecycle.ViewModelProvider
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.moduletracking.ModuleTrackingManager
import com.quanerex.android.mp3.migrationassistant.MigrationAssistantStateHolder
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.app_theme.core.ThemeConfig
import com.quanerex.android.wallet.home.api.instantActions.InstantActionsOrchestrator
import com.quanerex.android.wallet.home.shortcuts.data.ShortcutsApi
import com.mercadopago.android.digital_accounts_components.activities.EmptyViewModelStoreOwner
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.presentation.adapter.DelegateAdapter
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.presentation.adapter.component.CardDelegate
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.presentation.adapter.component.TitleDelegate
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.viewmodel.ClipboardComponentViewModel
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.viewmodel.ClipboardShortCutViewModel
import com.mercadopago.android.digital_accounts_components.confirm_account.composables.ConfirmAccountViewModel
import com.mercadopago.android.digital_accounts_components.dialog.adapter.LabelAdapter
import com.mercadopago.android.digital_accounts_components.dialog.fuji_modals.presentation.viewmodel.ModalScreenViewModel
import com.mercadopago.android.digital_accounts_components.dialog.full.DaFullModalDialogViewModel
import com.mercadopago.android.digital_accounts_components.track_handler.impl.CompositeTrackHandler
import com.mercadopago.android.digital_accounts_components.utils.TrackingUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import java.util.concurrent.TimeUnit

internal class DependencyProvider<T>(private val providerId: Int) : () -> T {
    /**
     * Nothing is cached here; constructor branches build a new object on each call, so sharing one
     * instance is up to the caller, for example through lazy.
     */
    override fun invoke(): T =
        when (providerId) {
            // Reads a remote feature flag, falling back to false.
            0 -> FeatureFlagChecker.isFeatureEnabled("is_banking_animations_tracker_enabled", false)
            // true when JUnit is on the classpath
            1 -> try {
                Class.forName("org.junit.Test")
                true
            } catch (ignored: ClassNotFoundException) {
                false
            }
            2 -> {
                // Builds a REST client for a fixed base URL with a 10-second timeout for the whole
                // call, then returns a ShortcutsApi implementation.
                val builder = RestClient.createBuilder("https://api.example/mobile/")
                builder.callTimeout(10L, TimeUnit.SECONDS)
                builder.create(ShortcutsApi::class.java)
            }
            // Several ids return Unit instead of an object.
            3 -> Unit
            4 -> Unit
            5 -> Rect()
            6 -> InstantActionsOrchestrator()
            7 -> Rect()
            8 -> FeatureFlagChecker.isFeatureEnabled("save_favorite_shortcuts_coroutines", false)
            9 -> ModuleTrackingManager()
            10 -> ThemeConfig.current
            11 -> MigrationAssistantStateHolder.forced
            12 -> AuthenticationFacade.isUserLogged()
            13 -> GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                .create()
            // Each call creates a scope with its own Job on the main dispatcher, so cancelling one
            // scope leaves the others running.
            14 -> CoroutineScope(Job() + Dispatchers.Main)
            15 -> CoroutineScope(Job() + Dispatchers.Main)
            16 -> TrackingUtils.create()
            17 -> CompositeTrackHandler.create()
            18 -> {
                // each delegate is registered under the next free view type
                val registry = DelegateAdapter.ViewTypeRegistry()
                val delegates = registry.delegates
                // The post-increment uses the current count as the key and then advances it. If
                // count starts at 0, TitleDelegate gets 0 and CardDelegate gets 1, leaving count
                // at 2.
                delegates.put(registry.count++, TitleDelegate())
                delegates.put(registry.count++, CardDelegate())
                if (registry.count == 0) {
                    throw IllegalArgumentException("Register at least one adapter")
                }
                DelegateAdapter(delegates)
            }
            19 -> ClipboardComponentViewModel.isClipboardEnabledFlag()
            20 -> ClipboardComponentViewModel.isClearEnabledFlag()
            21 -> ClipboardShortCutViewModel.isClearEnabledFlag()
            22 -> ConfirmAccountViewModel()
            23 -> Unit
            24 -> Unit
            // ViewModelProvider.get returns the instance already held for this class in the
            // owner's store, creating one only if none is present.
            25 -> ViewModelProvider(EmptyViewModelStoreOwner).get(ModalScreenViewModel::class.java)
            26 -> CompositeTrackHandler.create()
            27 -> Unit
            28 -> ViewModelProvider(EmptyViewModelStoreOwner).get(DaFullModalDialogViewModel::class.java)
            else -> LabelAdapter()
        } as T
}
