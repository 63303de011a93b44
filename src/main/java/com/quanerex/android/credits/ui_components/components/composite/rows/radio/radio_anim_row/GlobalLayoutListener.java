/*
 * Waits for one global layout of a RadioAnimRowView. If the view is then shown and its radio
 * control is selected, it posts a DispatchRunnable built from the view and 16 to the view's queue.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.radio.radio_anim_row;

import android.view.ViewTreeObserver;

import com.quanerex.android.cardshome.DispatchRunnable;
import com.quanerex.android.credits.ui_components.components.composite.basics.radio_control.RadioControlBasicView;

public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final RadioAnimRowView view;

    public GlobalLayoutListener(RadioAnimRowView radioAnimRowView) {
        this.view = radioAnimRowView;
    }

    @Override
    public final void onGlobalLayout() {
        RadioAnimRowView radioAnimRowView = this.view;
        // Unregistering before any check means later layout passes never call this again.
        radioAnimRowView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // isShown is false unless the view and all its ancestors are visible and attached, so a
        // hidden row posts nothing.
        if (radioAnimRowView.isShown()) {
            RadioControlBasicView radioControl = RadioAnimRowView.radioControlOf(radioAnimRowView);
            if (radioControl != null && radioControl.isSelected()) {
                radioAnimRowView.post(new DispatchRunnable(radioAnimRowView, 16));
            }
        }
    }
}
