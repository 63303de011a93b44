/*
 * Adds no members beyond those of the interface it extends.
 */
package com.quanerex.android.wallet.home.ui.shortcutsheet;

public interface ShortcutsSheetView extends com.quanerex.android.uicomponents.mvp.c {
}
