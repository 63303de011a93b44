/*
 * Declares no methods or constants, so implementing it adds no obligations.
 */
package com.quanerex.android.wallet.home.ui.shortcutsheet;

public interface ShortcutsSheetContract {
}
