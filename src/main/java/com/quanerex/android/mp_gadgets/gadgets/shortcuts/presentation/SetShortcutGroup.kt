/*
 * Reconciles the app's dynamic shortcuts in the "dynamic_shortcut" category with a ShortcutGroup.
 * Each incoming shortcut goes into the view model's shortcuts list when it is new, or into
 * pendingShortcuts when its id already exists, where it may be relabelled. Each existing shortcut
 * missing from the group is queued in selectedShortcuts and tracked as a removal. The lists are
 * then applied through ShortcutManagerCompat in a fixed order: add, then update, then remove.
 * Behind a feature flag, a snapshot of all dynamic shortcuts is also tracked.
 */
package com.quanerex.android.mp_gadgets.gadgets.shortcuts.presentation

import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.model.ShortcutGroup
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.model.ShortcutInfoModel
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.model.ShortcutModel
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.tracking.ShortcutTrackerImpl
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.tracking.datamodel.ShortcutInfoTrackData
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.tracking.datamodel.ShortcutTrackData
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

internal class SetShortcutGroup(
    private val viewModel: ShortcutViewModel,
    private val shortcutGroup: ShortcutGroup
) {
    suspend operator fun invoke() {
        // This is read once before any change, so both passes compare against the shortcuts that
        // existed on entry.
        val existingDynamicShortcuts = getDynamicShortcuts()
        shortcutGroup.shortcuts.toList().forEach { shortcut ->
            if (existingDynamicShortcuts.isNotEmpty()) {
                val exist =
                    existingDynamicShortcuts.any { dynamicShortcut -> dynamicShortcut.id == shortcut.id }
                if (exist) {
                    var updatedShortcut = shortcut
                    // The lookup matches ids that contain the literal, not the current shortcut's
                    // id, so any such existing shortcut may supply the label. The result can be
                    // null.
                    val existingShortcut = existingDynamicShortcuts.find {
                        it.id.contains(
                            other = "drive_traffic_subte_qr",
                            ignoreCase = false
                        )
                    }

                    if (backendMessageShortTitle(existingShortcut, shortcut)) {
                        // The trimmed existing short label comes first. If no existing shortcut
                        // matched, the incoming short title is used. Title and short title both
                        // get this same value.
                        val shortTitle = existingShortcut?.shortLabel?.trim() ?: shortcut.shortTitle

                        updatedShortcut =
                            shortcut.copy(shortTitle = shortTitle.toString(), title = shortTitle.toString())
                    }
                    // Shortcuts that already exist go to pendingShortcuts, so they are later
                    // updated rather than added as new.
                    viewModel.pendingShortcuts.add(
                        viewModel.shortcutInfo.createShortcutInfo(updatedShortcut)
                    )
                } else {
                    viewModel.shortcuts.add(viewModel.shortcutInfo.createShortcutInfo(shortcut))
                }
            } else {
                viewModel.shortcuts.add(viewModel.shortcutInfo.createShortcutInfo(shortcut))
            }
        }

        // Existing ids not in the group are queued for removal. Each one gets a single "/shortcut"
        // "/remove" event with reason backend_remove and its pinned state.
        existingDynamicShortcuts.forEach { dynamicShortcut ->
            val existInNewShortcut =
                shortcutGroup.shortcuts.any { shortcut -> shortcut.id == dynamicShortcut.id }
            if (!existInNewShortcut) {
                viewModel.selectedShortcuts.add(dynamicShortcut.id)
                val shortcutTracker = viewModel.tracker as ShortcutTrackerImpl
                shortcutTracker.trackerRepository.track(
                    TrackType.EVENT,
                    "/shortcut",
                    "/remove",
                    shortcutTracker.context,
                    ShortcutTrackData(dynamicShortcut.id, "backend_remove", dynamicShortcut.isPinned)
                )
            }
        }

        // New shortcuts are added first, then existing ones updated, then stale ones removed. The
        // removal ids come from the snapshot taken on entry.
        updateShortcuts()
        updatePendingShortcuts()
        removeDynamicShortcuts()
        if (FeatureFlagChecker.isFeatureEnabled("is_track_shortcut_info_enabled", false)) {
            trackInfo()
        }
    }

    /**
     * True when a non-null existing shortcut's short or long label equals the literal, ignoring
     * case. It is also true when the incoming short title or title matches, whether or not an
     * existing shortcut was found.
     */
    private fun backendMessageShortTitle(dynamicShortcut: ShortcutInfoCompat?, shortcut: ShortcutModel) =
        (
            dynamicShortcut != null &&
                (
                    dynamicShortcut.shortLabel.toString().equals("Pagar viaje con", ignoreCase = true) ||
                        dynamicShortcut.longLabel.toString().equals("Pagar viaje con", ignoreCase = true)
                    )
            ) || shortcut.shortTitle.equals("Pagar viaje con", ignoreCase = true) ||
            shortcut.title.equals("Pagar viaje con", ignoreCase = true)

    /**
     * Keeps only shortcuts whose categories include "dynamic_shortcut"; shortcuts with null
     * categories are left out.
     */
    private fun getDynamicShortcuts(): MutableList<ShortcutInfoCompat> =
        ShortcutManagerCompat.getDynamicShortcuts(viewModel.context).filter { dynamicShortcut ->
            dynamicShortcut.categories?.contains("dynamic_shortcut") == true
        } as MutableList<ShortcutInfoCompat>

    private fun updateShortcuts() {
        if (viewModel.shortcuts.isNotEmpty()) {
            // Each shortcut is pushed one by one, and then the whole list is added in a single
            // call. Both steps are skipped when the list is empty.
            viewModel.shortcuts.toList().forEach { ShortcutManagerCompat.pushDynamicShortcut(viewModel.context, it) }
            ShortcutManagerCompat.addDynamicShortcuts(viewModel.context, viewModel.shortcuts)
        }
    }

    private fun updatePendingShortcuts() {
        if (viewModel.pendingShortcuts.isNotEmpty()) {
            // Existing shortcuts are updated in place first, and then the same list is passed to
            // addDynamicShortcuts.
            ShortcutManagerCompat.updateShortcuts(viewModel.context, viewModel.pendingShortcuts)
            ShortcutManagerCompat.addDynamicShortcuts(viewModel.context, viewModel.pendingShortcuts)
        }
    }

    private fun removeDynamicShortcuts() {
        if (viewModel.selectedShortcuts.isNotEmpty()) {
            // Removes by the ids collected in the second pass of invoke.
            ShortcutManagerCompat.removeDynamicShortcuts(viewModel.context, viewModel.selectedShortcuts)
        }
    }

    private fun trackInfo() {
        // This reads every current dynamic shortcut, with no category filter, after the add,
        // update and remove steps have run. The last two ShortcutInfoModel arguments are an empty
        // list and null.
        val shortcutInfoList = ShortcutManagerCompat.getDynamicShortcuts(viewModel.context).map { info ->
            ShortcutInfoModel(
                info.id,
                ArrayList(info.categories ?: emptySet()),
                info.shortLabel.toString(),
                info.longLabel?.toString() ?: "",
                info.isPinned,
                info.isDynamic,
                info.isEnabled,
                info.isDeclaredInManifest,
                info.rank,
                info.lastChangedTimestamp,
                arrayListOf<String>(),
                null
            )
        }
        val shortcutTracker = viewModel.tracker as ShortcutTrackerImpl
        // Sends one APP "/shortcut" "/info" event per shortcut, copying the model's fields into
        // ShortcutInfoTrackData.
        shortcutInfoList.map { model ->
            shortcutTracker.trackerRepository.track(
                TrackType.APP,
                "/shortcut",
                "/info",
                shortcutTracker.context,
                ShortcutInfoTrackData(
                    model.id,
                    model.categories,
                    model.shortLabel,
                    model.longLabel,
                    model.isPinned,
                    model.isDynamic,
                    model.isEnabled,
                    model.isDeclaredInManifest,
                    model.rank,
                    model.lastChangedTimestamp
                )
            )
        }
    }
}
