/*
 * Runs one unlogged-shortcuts load and reports it to the shared load counter. When the v2 feature
 * flag is on, it first reads the first-login flag. It then clears the cache and collects the
 * repository's shortcuts through a wrapper flow, where an error handler and a collector take the
 * results. Any exception along the way releases the counter entry and becomes a failure value.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.usecase

import com.quanerex.android.local.storage.catalog.DataType
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.cache.ShortcutsCache
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.repository.ShortcutRepository
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.repository.ShortcutRepositoryImpl
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.model.Result2
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.io.Serializable
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * Body of the unlogged shortcuts flow: reads the first-login flag when the v2 feature
 * is enabled, clears the cache and forwards the repository's shortcuts, emitting a
 * [Result2.Failure] when anything fails.
 */
internal suspend fun FlowCollector<Result2>.getUnloggedShortcuts(
    repository: ShortcutRepository,
    storage: ShortcutsCache
) {
    val counter = com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.LoadCounter
    // Only the catch block below releases this entry, so a run that succeeds leaves it held when
    // this function returns.
    counter.acquire("GetUnloggedShortcutUseCaseImpl", "invoke")

    try {
        // When the flag can't be resolved, false is passed as the default, so the read is skipped.
        if (FeatureFlagChecker.isFeatureEnabled("is_dynamic_shortcut_v2", false)) {
            val firstLoginProperty = PropertyId<Serializable>("is_first_login")
            storage.storageProvider.read(firstLoginProperty, DataType.BOOLEAN)
        }

        storage.clearCache()

        // If the repository is not a ShortcutRepositoryImpl, this cast throws ClassCastException,
        // which the catch below turns into a Failure.
        UnloggedShortcutsFlow((repository as ShortcutRepositoryImpl).getUnloggedShortcuts())
            .catch { e -> onUnloggedShortcutsError(e) }
            .collect(UnloggedShortcutsCollector(this@getUnloggedShortcuts))

    } catch (e: Exception) {
        counter.release("GetUnloggedShortcutUseCaseImpl", "invoke")
        // The exception is emitted as a value rather than rethrown, so collectors get the failure
        // as an item and the flow still completes normally.
        emit(Result2.Failure(e))
    }
}
