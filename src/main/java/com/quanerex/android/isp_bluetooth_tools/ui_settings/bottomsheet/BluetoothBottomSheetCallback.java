/*
 * Passes the Boolean listener given to the constructor two events from the bottom-sheet callback
 * interface i: h sends true and l sends false. Y2 and v do nothing, so the listener hears only
 * these two calls.
 */
package com.quanerex.android.isp_bluetooth_tools.ui_settings.bottomsheet;

import com.quanerex.android.andesui.bottomsheet.i;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BluetoothBottomSheetCallback implements i {

    public final Function1<? super Boolean, Unit> listener;

    public BluetoothBottomSheetCallback(Function1<? super Boolean, Unit> function1) {
        this.listener = function1;
    }

    @Override // com.quanerex.android.andesui.bottomsheet.i
    public void h() {
        Boolean bool = true;
        listener.invoke(bool);
    }

    @Override
    public void Y2() {}

    @Override
    public void l() {
        listener.invoke(false);
    }

    @Override
    public void v() {}
}
