package com.quanerex.android.mp_gadgets.gadgets.shortcuts.startshortcuts

import android.content.Context
import androidx.core.content.pm.ShortcutManagerCompat
import com.quanerex.android.mp_gadgets.gadgets.R
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.domain.usercase.ShortcutsUseCase
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.utils.CacheShortcut
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each public method launches its work on this IO-dispatcher scope and returns at once, so callers
 * cannot tell when the shortcut changes have happened.
 */
class ShortcutGadget(
    private val context: Context,
    private val cacheContext: Context,
    private val shortcutsUseCase: ShortcutsUseCase) {

    private val scope = CoroutineScope(Dispatchers.IO)

    fun addShortcuts() {
        scope.launch {
            val cacheShortcut = CacheShortcut(cacheContext)
            // Only refresh the shortcuts once the cached expiry time has passed
            if (!cacheShortcut.isExpired()) {
                return@launch
            }
            // For every item in each emitted list, the badge reset, badge count and expiry update
            // run once per item rather than once per list; a null emission pushes nothing.
            shortcutsUseCase.getShortcuts().collect { shortcutResponse ->
                shortcutResponse?.forEach { item ->
                    val shortcut = item.let { ShortcutBuilder(context, it) }
                    ShortcutBadger.removeBadge(context)
                    ShortcutBadger.applyCount(context, shortcut!!.badge.toInt())
                    cacheShortcut.setExipryTime()
                    ShortcutManagerCompat.pushDynamicShortcut(context, shortcut.build())
                }
            }
        }
    }

    fun removeShortcuts(isRemoveCache: Boolean) {
        scope.launch {
            // The cache is deleted before the shortcut check, so the deletion happens even when
            // there are no dynamic shortcuts.
            if(isRemoveCache) {
                val cacheShortcut = CacheShortcut(cacheContext)
                cacheShortcut.delete()

            }
            val shortcuts = ShortcutManagerCompat.getDynamicShortcuts(context)
            if (shortcuts.isEmpty()) {
                return@launch
            }

            // Only shortcuts tagged with the "dynamic_shortcut" category are touched; a shortcut
            // with null categories is left alone, and only the ids are kept.
            val item = shortcuts.filter { shortcutInfoCompat ->
                shortcutInfoCompat.categories?.contains("dynamic_shortcut") == true
            }.map { shortcutInfoCompat -> shortcutInfoCompat.id}

            if (item.isNotEmpty()) {
                ShortcutManagerCompat.removeDynamicShortcuts(context, item)
                // The same ids are then disabled with a localized message, so pinned copies show
                // that message instead of launching.
                ShortcutManagerCompat.disableShortcuts(
                    context,
                    item,
                    context.getString(R.string.mp_gadgets_gadgets_shortcut_disabled_message)
                )
            }
        }
    }

    /**
     * The callback runs on an IO thread, not the caller's thread, and only dynamic shortcuts are
     * searched, so a pinned shortcut that is no longer dynamic reports false.
     */
    fun isShortcutPinned(callback: (Boolean) -> Unit, shortcutId: String) {
        scope.launch {
            val shortcutList = ShortcutManagerCompat.getDynamicShortcuts(context)

            if (shortcutList.isEmpty()) {
                callback(false)
                return@launch
            }

            val isPinned = shortcutList.any { it.id == shortcutId && it.isPinned == true }
            callback(isPinned)
        }
    }
}
