/*
 * Switches a floating action button between collapsed and expanded behaviour from the vertical
 * scroll movement a View reports. Only a jump of more than 12 pixels in one callback triggers a
 * switch, and each direction also checks the button's L flag first.
 */
package com.quanerex.android.dogfooding.configure.presentation.fragments;

import android.view.View;

import com.quanerex.android.andesui.floatingactionbutton.AndesFloatingActionButton;
import com.quanerex.android.andesui.floatingactionbutton.behavior.AndesFloatingActionButtonBehavior;

/**
 * Collapses the FAB when scrolling down and expands it when scrolling up.
 */
public final class FabScrollListener implements View.OnScrollChangeListener {
  public final AndesFloatingActionButton fab;

  public FabScrollListener(AndesFloatingActionButton fab) {
    this.fab = fab;
  }

  @Override
  public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    // A null button turns every scroll event into a no-op.
    if (fab == null) return;

    // Needs more than 12 pixels of downward movement, so small jitter is ignored: old 100 and new
    // 113 collapses, new 112 does not. It also requires fab.L to be true.
    if (scrollY > oldScrollY + 12 && fab.L) {
      fab.setBehavior(AndesFloatingActionButtonBehavior.COLLAPSED);
    }

    // Mirrors the check above: more than 12 pixels upward with fab.L false expands. Both
    // conditions can't hold in one call, because the two deltas exclude each other.
    if (scrollY < oldScrollY - 12 && !fab.L) {
      fab.setBehavior(AndesFloatingActionButtonBehavior.EXPANDED);
    }
  }
}
