/*
 * Reconciles the platform's dynamic shortcuts tagged with the "dynamic_shortcut" category against
 * the incoming group. Each group model goes into the view model's shortcutsToUpdate or
 * shortcutsToRemove list, and each tagged active shortcut whose id is absent from the group has
 * its id added to removedIds and a remove event tracked. The filled lists are then passed to
 * ShortcutManagerCompat calls, removals first, then updates, then removed ids. Behind a remote
 * feature flag, every dynamic shortcut is then read back and tracked as an info event.
 */
package com.quanerex.android.mp_gadgets.gadgets.shortcuts.presentation

import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.model.ShortcutGroup
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.model.ShortcutInfoModel
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.tracking.datamodel.ShortcutInfoTrackData
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.tracking.datamodel.ShortcutTrackData
import com.quanerex.android.mp_gadgets.tracking.utils.TrackingDispatcher
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 * Business logic behind [ShortcutViewModel.setShortcutGroup].
 * Matches the published dynamic shortcuts with the incoming group to decide which ones are pushed,
 * updated or removed, and tracks the resulting shortcut info when the feature flag is enabled.
 */
internal suspend fun ShortcutViewModel.setShortcutGroup(group: ShortcutGroup) {
    // Read once at the start, so both reconciliation passes below work on this snapshot rather
    // than on live platform state.
    val activeCompatList = ShortcutManagerCompat.getDynamicShortcuts(context)
    val activeCompatToRemoveList = ArrayList<ShortcutInfoCompat>()
    for (obj in activeCompatList) {
        // The categories set can be null; comparing with true treats null as untagged, so
        // shortcuts without the category never take part.
        if (obj.categories?.contains("dynamic_shortcut") == true) {
            activeCompatToRemoveList.add(obj)
        }
    }
    
    // Iterates a copy of the group's shortcuts. When no tagged shortcut is active, every model
    // goes to shortcutsToRemove without the id search below.
    for (shortcutModel in group.shortcuts.toList()) {
        if (activeCompatToRemoveList.isEmpty()) {
            shortcutsToRemove.add(mapper.toCompat(shortcutModel))
            continue
        }
        
        var hasMatchingShortcut = false
        for (compat in activeCompatToRemoveList) {
            if (compat.id == shortcutModel.id) {
                hasMatchingShortcut = true
                break
            }
        }
        
        if (hasMatchingShortcut) {
            var finalShortModel = shortcutModel
            // The first active shortcut whose id contains this substring is looked up whichever
            // model is being processed, so one match can drive the label override for any matching
            // model.
            val driveCompat = activeCompatToRemoveList.firstOrNull { it.id.contains("drive_traffic_subte_qr") }
            // Matches when either that active shortcut's label or this model's title equals the
            // literal, ignoring case. For example, a model titled "PAGAR VIAJE CON" with no such
            // active shortcut falls back to its own shortTitle, which then becomes both title and
            // shortTitle.
            if (
                (driveCompat != null && (
                    driveCompat.shortLabel.toString().equals("Pagar viaje con", ignoreCase = true) || 
                    driveCompat.longLabel.toString().equals("Pagar viaje con", ignoreCase = true)
                )) ||
                shortcutModel.shortTitle.equals("Pagar viaje con", ignoreCase = true) ||
                shortcutModel.title.equals("Pagar viaje con", ignoreCase = true)
            ) {
                // Only the label of the existing shortcut is trimmed; the model's short title is used as is.
                val dynamicTitle = driveCompat?.shortLabel?.trim() ?: shortcutModel.shortTitle
                finalShortModel = shortcutModel.copy(
                    title = dynamicTitle.toString(),
                    shortTitle = dynamicTitle.toString()
                )
            }
            // Mapped after the override, so the compat passed on carries the replaced labels.
            shortcutsToUpdate.add(mapper.toCompat(finalShortModel))
        } else {
            shortcutsToRemove.add(mapper.toCompat(shortcutModel))
        }
    }
    
    // Reverse pass: an active tagged id that no model in the group carries is tracked with reason
    // "backend_remove" and the shortcut's own pinned state.
    for (compat in activeCompatToRemoveList.toList()) {
        var isRemoved = true
        for (model in group.shortcuts) {
            if (model.id == compat.id) {
                isRemoved = false
                break
            }
        }
        if (isRemoved) {
            removedIds.add(compat.id)
            TrackingDispatcher.track(
                TrackType.EVENT,
                "/shortcut",
                "/remove",
                ShortcutTrackData(compat.id, "backend_remove", compat.isPinned)
            )
        }
    }
    
    if (shortcutsToRemove.isNotEmpty()) {
        // Loops over a copy, so each element gets its own call before the whole list is passed to
        // the next call.
        val removeList = shortcutsToRemove.toList()
        for (shortcut in removeList) {
            ShortcutManagerCompat.f(context, shortcut)
        }
        ShortcutManagerCompat.b(context, shortcutsToRemove)
    }
    
    // Runs after the removal calls, so the same context sees both lists in this order.
    if (shortcutsToUpdate.isNotEmpty()) {
        ShortcutManagerCompat.updateShortcuts(context, shortcutsToUpdate)
        ShortcutManagerCompat.b(context, shortcutsToUpdate)
    }
    
    if (removedIds.isNotEmpty()) {
        ShortcutManagerCompat.g(context, removedIds)
    }
    
    // Defaults to false, so info tracking stays off unless the flag is explicitly enabled.
    val isTrackingEnabled = FeatureFlagChecker.isFeatureEnabled("is_track_shortcut_info_enabled", false)
    if (isTrackingEnabled) {
        // Read again, so the tracked info reflects the shortcuts after the calls above.
        val activeShortcutsList = ShortcutManagerCompat.getDynamicShortcuts(context)
        val infoModels = ArrayList<ShortcutInfoModel>()
        for (compat in activeShortcutsList) {
            // A null longLabel becomes an empty string and null categories become an empty list;
            // the last two arguments are always an empty list and null.
            val model = ShortcutInfoModel(
                compat.id,
                ArrayList(compat.categories ?: emptySet()),
                compat.shortLabel.toString(),
                compat.longLabel?.toString() ?: "",
                compat.isPinned,
                compat.isDynamic,
                compat.isEnabled,
                compat.isDeclaredInManifest,
                compat.rank,
                compat.lastChangedTimestamp,
                ArrayList<String>(),
                null
            )
            infoModels.add(model)
        }
        
        // Sends one APP-type info event per dynamic shortcut; the final two model fields are not
        // forwarded.
        for (infoModel in infoModels) {
            TrackingDispatcher.track(
                TrackType.APP,
                "/shortcut",
                "/info",
                ShortcutInfoTrackData(
                    id = infoModel.id,
                    categories = infoModel.categories,
                    shortLabel = infoModel.shortLabel,
                    longLabel = infoModel.longLabel,
                    isPinned = infoModel.isPinned,
                    isDynamic = infoModel.isDynamic,
                    isEnabled = infoModel.isEnabled,
                    isDeclaredInManifest = infoModel.isDeclaredInManifest,
                    rank = infoModel.rank,
                    lastChangedTimestamp = infoModel.lastChangedTimestamp
                )
            )
        }
    }
}
