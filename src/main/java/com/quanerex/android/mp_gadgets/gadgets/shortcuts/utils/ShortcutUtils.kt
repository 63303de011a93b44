/*
 * Wraps the shortcut manager for three jobs: finding a dynamic shortcut by id, checking whether
 * one is pinned, and asking the launcher to pin one. Every method is suspend and moves its work to
 * the IO dispatcher, so callers may use it from any coroutine. On API 26 and later, pinning uses
 * the platform pin request. On older versions it checks that some launcher receiver will accept
 * the install-shortcut broadcast, then builds and sends that broadcast itself.
 */
package com.quanerex.android.mp_gadgets.gadgets.shortcuts.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.os.Build
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Pins dynamic shortcuts and looks up the existing dynamic shortcuts.
 */

class ShortcutUtils(val context: Context) {

    /**
     * Matches by substring, not equality, so an id of "promo" would also return a shortcut with
     * the id "promo_2". Returns null when nothing matches.
     */
    suspend fun getDynamicShortcutFromId(shortcutId: String): ShortcutInfoCompat? {
        return withContext(Dispatchers.IO) {
            ShortcutManagerCompat.getDynamicShortcuts(context).firstOrNull { it.id.contains(shortcutId) }
        }
    }

    /**
     * Only the dynamic shortcuts are searched, using an exact id match. A null id matches nothing,
     * so the result is false.
     */
    suspend fun isPinnedShortcut(shortcutId: String?): Boolean {
        return withContext(Dispatchers.IO) {
            val shortcutList = ShortcutManagerCompat.getDynamicShortcuts(context)
            if (shortcutList.isEmpty()) {
                false
            } else {
                shortcutList.any { shortcut -> shortcut.id == shortcutId && shortcut.isPinned }
            }
        }
    }

    /**
     * True only means a pin request or broadcast was handed off, not that the user pinned the
     * shortcut. False means the permission is missing or no receiver accepts the broadcast.
     */
    suspend fun pinShortcut(shortcutInfo: ShortcutInfoCompat): Boolean {
        return withContext(Dispatchers.IO) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val shortcutManager = context.getSystemService(ShortcutManager::class.java)
                val shortcutInfoAPI26 = shortcutInfo.toShortcutInfo()
                // With a null callback the caller is never told whether the user accepted. The
                // returned value only says whether the request reached the launcher.
                shortcutManager.requestPinShortcut(shortcutInfoAPI26, null)
            } else {
                // Before API 26 pinning goes through the launcher's install-shortcut broadcast
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    var canShortcutUseInstantApp: Boolean
                    // Without the install-shortcut permission, the method returns false and does
                    // not query receivers at all.
                    if (ContextCompat.checkSelfPermission(context, "com.android.launcher.permission.INSTALL_SHORTCUT")
                        == PackageManager.PERMISSION_GRANTED
                    ) {
                        val shortcutInstallReceivers = context.packageManager.queryBroadcastReceivers(
                            Intent("com.android.launcher.action.INSTALL_SHORTCUT"),
                            0
                        )
                        val receiverIterator = shortcutInstallReceivers.iterator()

                        // Stops at the first receiver that needs no permission, or needs only the
                        // install-shortcut permission this app holds. Receivers needing any other
                        // permission are skipped. An empty receiver list gives false.
                        while (true) {
                            if (!receiverIterator.hasNext()) {
                                canShortcutUseInstantApp = false
                                break
                            }

                            val info = receiverIterator.next()
                            val permission = info.activityInfo.permission
                            if (TextUtils.isEmpty(permission) ||
                                "com.android.launcher.permission.INSTALL_SHORTCUT" == permission
                            ) {
                                canShortcutUseInstantApp = true
                                break
                            }
                        }
                    } else {
                        canShortcutUseInstantApp = false
                    }
                    if (!canShortcutUseInstantApp) {
                        false
                    } else {
                        val intent = Intent("com.android.launcher.action.INSTALL_SHORTCUT")
                        // The launcher fires the last intent in the shortcut's list. For example,
                        // with three intents, index 2 is used.
                        val fallbackIntent = shortcutInfo.intents[shortcutInfo.intents.size - 1]
                        intent.putExtra(
                            Intent.EXTRA_SHORTCUT_INTENT,
                            fallbackIntent
                        )
                            .putExtra(Intent.EXTRA_SHORTCUT_NAME, shortcutInfo.shortLabel.toString())
                        val icon = shortcutInfo.icon
                        // With no icon, the broadcast carries only the name and the intent.
                        if (icon != null) {
                            icon.checkResource(context)
                            when (icon.type) {
                                IconCompat.TYPE_BITMAP -> {
                                    val bitmap = icon.bitmap
                                    intent.putExtra(Intent.EXTRA_SHORTCUT_ICON, bitmap)
                                }
                                // A resource icon is sent as a package-and-id reference, built
                                // from a context for the icon's own package. If that package is
                                // missing, the failure is rethrown as IllegalArgumentException.
                                IconCompat.TYPE_RESOURCE -> try {
                                    val shortcutIconResource = Intent.ShortcutIconResource.fromContext(
                                        context.createPackageContext(
                                            icon.resPackage,
                                            0
                                        ),
                                        icon.resId
                                    )
                                    intent.putExtra("android.intent.extra.shortcut.ICON_RESOURCE", shortcutIconResource)
                                } catch (e: PackageManager.NameNotFoundException) {
                                    throw IllegalArgumentException(
                                        "Can't find package " + icon.resPackage,
                                        e
                                    )
                                }
                                IconCompat.TYPE_ADAPTIVE_BITMAP -> {
                                    // The legacy (pre-adaptive) icon drawn from the adaptive bitmap.
                                    intent.putExtra(Intent.EXTRA_SHORTCUT_ICON, icon.bitmap)
                                }
                                else -> throw IllegalArgumentException("Icon type not supported for intent shortcuts")
                            }
                        }
                        // sendBroadcast reports nothing back, so the true below only means the
                        // broadcast was sent.
                        context.sendBroadcast(intent)
                        true
                    }
                } else {
                    false
                }
            }
        }
    }
}
