/*
 * Runnable that passes a stored floating action button back to its ProductFabBuilder's updateFab
 * when run, so the update can be posted and performed later instead of at construction.
 */
package com.quanerex.android.credits.ui_components.components.builders;

import com.quanerex.android.andesui.floatingactionbutton.AndesFloatingActionButton;

/**
 * Deferred update of a floating action button by its builder.
 */
public final class FabActionRunnable implements Runnable {
    public final int index;
    public final ProductFabBuilder owner;
    public final AndesFloatingActionButton button;

    public FabActionRunnable(ProductFabBuilder productFabBuilder, AndesFloatingActionButton andesFloatingActionButton, int i) {
        this.index = i;
        this.owner = productFabBuilder;
        this.button = andesFloatingActionButton;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The 0 branch and every other index make the same updateFab call on the same button, so
        // the index does not change the outcome.
        switch (this.index) {
            case 0:
                this.owner.updateFab(this.button);
                return;
            default:
                this.owner.updateFab(this.button);
                return;
        }
    }
}
