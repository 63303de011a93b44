/*
 * Turns a click on one of three buttons into a UiEvent.ClickButton and dispatches it to the host
 * controller's presenter. The button kind comes from an int code that is fixed at construction, so
 * one listener class serves the primary, secondary and close buttons.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.ui;

import android.view.View;

import androidx.lifecycle.L;

import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.ui.model.ButtonType;
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.ui.model.UiEvent;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * 0 selects PRIMARY, 1 selects SECONDARY, and any other value selects CLOSE.
     */
    public final int type;
    /**
     * Only the host's presenter is read, and it is read on each click rather than cached, so a
     * presenter attached after construction is still reached.
     */
    public final StatesViewController host;

    public ButtonClickListener(StatesViewController statesViewController, int type) {
        this.type = type;
        this.host = statesViewController;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // If the presenter is null at click time, the click is dropped and no event is sent.
        switch (this.type) {
            case 0:
                // The presenter is cast to StatesView, so whatever is stored there must implement
                // StatesView or the click throws ClassCastException.
                L presenter = this.host.presenter;
                if (presenter != null) {
                    ((StatesView) presenter).dispatch(new UiEvent.ClickButton(ButtonType.PRIMARY));
                    return;
                }
                return;
            case 1:
                L presenter2 = this.host.presenter;
                if (presenter2 != null) {
                    ((StatesView) presenter2).dispatch(new UiEvent.ClickButton(ButtonType.SECONDARY));
                    return;
                }
                return;
            // Codes other than 0 and 1, such as 2 or -1, all dispatch CLOSE.
            default:
                L presenter3 = this.host.presenter;
                if (presenter3 != null) {
                    ((StatesView) presenter3).dispatch(new UiEvent.ClickButton(ButtonType.CLOSE));
                    return;
                }
                return;
        }
    }
}
