/*
 * Loads shortcuts into the view model by one of two paths. One path wraps a single list from the
 * feature use case in a GroupLoaded event. The other collects each event of the default use case's
 * flow. Both paths feed handleEvent, and any failure is caught and logged with the current
 * shortcut count instead of propagating.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.presentation

import com.google.android.gms.internal.mlkit_vision_barcode.D6
import com.quanerex.android.mp_gadgets.core.domain.usecase.FeatureShortcutsUseCaseImpl
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.model.ShortcutEvent
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.model.ShortcutGroup
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.ErrorLogger
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

internal suspend fun ShortcutViewModel.addLoggedShortcuts() {
    try {
        // Copying the property into a local val lets the null check below smart-cast it.
        val featureShortcutsUseCase = featureShortcutsUseCase
        // With the flag on and a feature use case available, its list replaces the default shortcut stream
        if (D6.a(FeatureFlagChecker) && featureShortcutsUseCase != null) {
            val models = (featureShortcutsUseCase as FeatureShortcutsUseCaseImpl).fetchShortcuts()
            handleEvent(ShortcutEvent.GroupLoaded(ShortcutGroup.fromModels(models)))
        } else {
            // Suspends until the flow completes, passing each emitted event to handleEvent through
            // the collector.
            shortcutUseCase.execute(Unit).collect(LoggedShortcutsCollector(this))
        }
    } catch (e: Throwable) {
        // Errors from either branch end up here, including a failed cast to
        // FeatureShortcutsUseCaseImpl, and the function then returns normally.
        ErrorLogger.log(
            Exception(
                "addLoggedShortcuts failed - Current state: dynamicShortcuts=${state.dynamicShortcuts.size}",
                e
            )
        )
    }
}
