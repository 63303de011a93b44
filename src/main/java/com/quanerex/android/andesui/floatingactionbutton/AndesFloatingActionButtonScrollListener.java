/*
 * Scroll listener that collapses or expands a floating action button based on the vertical scroll
 * change, ignoring horizontal scroll. Mode 0 targets the button itself with a 12 pixel threshold.
 * Any other mode targets a FragmentDomiHubBinding and uses its floatingActionButton with a 5 pixel
 * threshold. The target's type is fixed by mode and is checked only by the cast when a scroll
 * arrives.
 */
package com.quanerex.android.andesui.floatingactionbutton;

import android.view.View;

import com.quanerex.android.andesui.floatingactionbutton.behavior.AndesFloatingActionButtonBehavior;
import com.mercadopago.android.moneyin.v2.databinding.FragmentDomiHubBinding;
import com.mercadopago.android.moneyin.v2.domi.presentation.hub.DomiHubFragment;

public final class AndesFloatingActionButtonScrollListener implements View.OnScrollChangeListener {
    public final int mode;
    public final Object target;

    public AndesFloatingActionButtonScrollListener(Object object, int mode) {
        this.mode = mode;
        this.target = object;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        Object target = this.target;
        switch (this.mode) {
            case 0: {
                // Collapses the button when scrolling down and expands it when scrolling up
                AndesFloatingActionButton button = (AndesFloatingActionButton) target;
                // The comparisons are strict. With oldScrollY 100, a scrollY of 113 collapses an
                // expanded button, 112 does nothing, and 87 expands a collapsed one; both
                // conditions cannot hold in the same event.
                if (scrollY > oldScrollY + 12 && button.isExpanded) {
                    button.setBehavior(AndesFloatingActionButtonBehavior.COLLAPSED);
                }
                if (scrollY < oldScrollY - 12) {
                    // The isExpanded checks stop setBehavior from being called again for the state
                    // the button is already in.
                    if (!button.isExpanded) {
                        button.setBehavior(AndesFloatingActionButtonBehavior.EXPANDED);
                    }
                } else {
                    AndesFloatingActionButton.Companion companion = AndesFloatingActionButton.Companion;
                }
                return;
            }
            default: {
                DomiHubFragment.Companion companion = DomiHubFragment.Companion;
                FragmentDomiHubBinding binding = (FragmentDomiHubBinding) target;
                // Same rule as mode 0 with a smaller step: from 100, a scroll to 106 collapses the
                // button and a scroll to 94 expands it.
                if (scrollY > oldScrollY + 5) {
                    AndesFloatingActionButton button = binding.floatingActionButton;
                    if (button.isExpanded) {
                        button.setBehavior(AndesFloatingActionButtonBehavior.COLLAPSED);
                    }
                }
                if (scrollY < oldScrollY - 5) {
                    AndesFloatingActionButton button = binding.floatingActionButton;
                    if (!button.isExpanded) {
                        button.setBehavior(AndesFloatingActionButtonBehavior.EXPANDED);
                    }
                }
                return;
            }
        }
    }
}
