/*
 * Has the activity's clipboard shortcut, if present, check the clipboard through a
 * ShortCutListener.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation

internal fun onWindowFocusChangedShortCut(activity: UnifiedDashboardActivity) {
    activity.clipboardShortCut?.checkClipboard(ShortCutListener(activity, 2))
}
