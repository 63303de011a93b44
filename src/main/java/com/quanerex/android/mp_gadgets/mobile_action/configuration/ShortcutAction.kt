/*
 * Adds logged shortcuts when the "is_dynamic_shortcut_v2" flag is on and removes shortcuts when it
 * is off. Both cases use the same shared view model.
 */
package com.quanerex.android.mp_gadgets.mobile_action.configuration

import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.di.ShortcutsPresentationModule
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.presentation.ShortcutViewModel
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

internal class ShortcutAction : Action<Unit> {

    override suspend fun getLoadingType() = Action.LoadingType.Disabled

    override suspend fun execute(client: ActionClient): Result<Unit> {
        // The view model from the module is cast to ShortcutViewModel, so any other type throws
        // here.
        if (!FeatureFlagChecker.isFeatureEnabled("is_dynamic_shortcut_v2", false)) {
            (ShortcutsPresentationModule.shortcutViewModel.get() as ShortcutViewModel).removeShortcuts()
        } else {
            (ShortcutsPresentationModule.shortcutViewModel.get() as ShortcutViewModel).addLoggedShortcuts()
        }
        // Success is returned in both branches.
        return Result.success(Unit)
    }
}
