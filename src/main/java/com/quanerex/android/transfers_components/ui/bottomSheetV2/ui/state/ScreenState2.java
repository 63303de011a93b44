/*
 * Declares an empty interface with no members.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.state;

public interface ScreenState2 {
}
