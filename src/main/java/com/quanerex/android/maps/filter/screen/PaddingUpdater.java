/*
 * Applies the bottom-sheet padding rule once, for the sheet's current state. When the behavior's y
 * field equals STATE_EXPANDED, the bottom padding of the list becomes the sheet height; when it
 * equals STATE_HIDDEN, the padding becomes 0; any other state leaves it unchanged. FiltersScreen
 * posts this after inflation so that the height has been measured.
 */
package com.quanerex.android.maps.filter.screen;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class PaddingUpdater implements Runnable {

    public final FiltersScreen screen;

    public PaddingUpdater(final FiltersScreen filtersScreen) {
        screen = filtersScreen;
    }

    @Override
    public final void run() {
        if (screen.bottomSheetBehavior.y == BottomSheetBehavior.STATE_EXPANDED) {
            screen.list.setPadding(screen.list.getPaddingLeft(), screen.list.getPaddingTop(), screen.list.getPaddingRight(), screen.bottomSheet.getHeight());
        } else if (screen.bottomSheetBehavior.y == BottomSheetBehavior.STATE_HIDDEN) {
            screen.list.setPadding(screen.list.getPaddingLeft(), screen.list.getPaddingTop(), screen.list.getPaddingRight(), 0);
        }
    }
}
