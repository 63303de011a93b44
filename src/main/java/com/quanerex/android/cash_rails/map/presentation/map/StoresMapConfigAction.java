/*
 * Function0 callback for the stores map snackbar, whose behaviour is chosen by the actionType
 * passed in. Mode 0 sends the snackbar button's tracks and emits a brand-list event. Any other
 * value emits a countdown-ended event carrying the snackbar attributes. Both branches return Unit.
 */
package com.quanerex.android.cash_rails.map.presentation.map;

import com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig.ButtonSnackbarAttrs;
import com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig.SnackbarAttrs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StoresMapConfigAction implements Function0 {

    // 0: snackbar button pressed, otherwise snackbar countdown ended
    public final int actionType;
    public final StoresMapFragment fragment;
    public final SnackbarAttrs config;

    public StoresMapConfigAction(StoresMapFragment storesMapFragment, SnackbarAttrs snackbarAttrs, int i) {
        this.actionType = i;
        this.fragment = storesMapFragment;
        this.config = snackbarAttrs;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SnackbarAttrs snackbarAttrs = this.config;
        StoresMapFragment storesMapFragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (this.actionType) {
            case 0:
                StoresMapFragment.Companion companion = StoresMapFragment.companion;
                // Mode 0 reads config without a null check, so it needs non-null SnackbarAttrs; a
                // missing button only means null tracks are sent.
                ButtonSnackbarAttrs button = snackbarAttrs.getButton();
                storesMapFragment.sendTrack(button != null ? button.getTracks() : null);
                // The track is sent before the UI event is emitted.
                storesMapFragment.emitUiEvent(new StoreMapUiEvent.SeeBrandListUiEvent(null));
                return unit;
            default:
                StoresMapFragment.Companion companion2 = StoresMapFragment.companion;
                // In this mode a null config emits nothing.
                if (snackbarAttrs != null) {
                    storesMapFragment.emitUiEvent(new StoreMapUiEvent.SnackbarCountdownEndedUiEvent(snackbarAttrs));
                }
                return unit;
        }
    }
}
