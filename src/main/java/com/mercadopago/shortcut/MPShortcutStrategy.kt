/*
 * Installs app shortcuts during configuration, once the feature-flag notifier reports the flags
 * are loaded. A v2 flag picks the path: either the dynamic-shortcut presenter is told the user is
 * logged out, or is logged in with dynamic shortcuts enabled or disabled, or else the static
 * installer runs for logged-in users.
 */
package com.mercadopago.shortcut

import android.content.Context

import com.google.android.gms.internal.mlkit_vision_common.i8
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.presentation.DynamicShortcutsProvider
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.presentation.ShortcutsInstaller
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.mercadopago.shortcut.subscriber.JobSubscriber
import com.mercadopago.shortcut.subscriber.notifier.MpShortcutsFeatureFlagNotifier

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Both collaborators can be passed in; by default each instance builds its own notifier over a new
 * JobSubscriber and a scope on Dispatchers.IO.
 */
class MPShortcutStrategy(
    private val featureFlagsLoadedNotifier: MpShortcutsFeatureFlagNotifier = MpShortcutsFeatureFlagNotifier(
        JobSubscriber()
    ),
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
) :
    Configurable {

    override fun configure(context: Context) {
        i8.k(scope) {
            // Shortcuts are only set up once the feature flags have been loaded.
            featureFlagsLoadedNotifier.await {
                if (FeatureFlagChecker.isAsyncFeatureEnabled("should_dynamic_shortcut_v2", false)) {
                    val dynamicShortcuts = DynamicShortcutsProvider()
                    // Login is checked before the second flag, so a logged-out user gets
                    // onUserLoggedOut whatever is_dynamic_shortcut_v2 says.
                    if (!AuthenticationFacade.isUserLogged()) {
                        dynamicShortcuts.presenter.value.onUserLoggedOut()
                    } else {
                        if (!FeatureFlagChecker.isFeatureEnabled("is_dynamic_shortcut_v2", false)) {
                            dynamicShortcuts.presenter.value.onDynamicShortcutsDisabled()
                        } else {
                            dynamicShortcuts.presenter.value.onDynamicShortcutsEnabled()
                        }

                    }
                } else {
                    // Without v2, logged-out users get nothing installed.
                    if (AuthenticationInstance.isUserLogged) {
                        ShortcutsInstaller(context).install()
                    }
                }
            }
        }
    }
}
